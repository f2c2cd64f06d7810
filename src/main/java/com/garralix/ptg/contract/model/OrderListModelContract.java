package com.garralix.ptg.contract.model;

import com.jess.arms.mvp.IModel;

/**
 * Marker model with no requests for the order list screen.
 */
public interface OrderListModelContract extends IModel {
}
