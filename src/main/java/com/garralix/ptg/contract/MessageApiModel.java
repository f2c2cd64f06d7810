/*
 * Model contract that declares no requests beyond the IModel base.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;

public interface MessageApiModel extends IModel {
}
