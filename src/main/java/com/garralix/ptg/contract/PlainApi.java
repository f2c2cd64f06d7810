/*
 * Empty model contract that declares nothing beyond what IModel provides.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;

public interface PlainApi extends IModel {
}
