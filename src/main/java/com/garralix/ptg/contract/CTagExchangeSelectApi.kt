/*
 * Marks a model type that adds no operations beyond those IModel brings.
 */
package com.garralix.ptg.contract

import com.jess.arms.mvp.IModel

interface CTagExchangeSelectApi : IModel {
}
