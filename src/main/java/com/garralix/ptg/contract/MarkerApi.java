/*
 * Empty model contract; it adds no methods beyond those inherited from IModel.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;

public interface MarkerApi extends IModel {
}
