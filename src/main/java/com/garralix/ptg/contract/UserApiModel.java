/*
 * User model contract that adds no requests to IModel.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;

public interface UserApiModel extends IModel {
}
