package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract for the order list holder; its pages show the orders.
 */
public interface OrderListView extends IView {

}
