/*
 * Model contract with no methods of its own beyond IModel.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;

public interface BlankApi extends IModel {
}
