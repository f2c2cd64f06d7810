package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.OrderListBean;

import java.util.List;

/**
 * View contract for one page of orders: shows the page and removes a deleted row.
 */
public interface OrderListPageView extends IView {
    void showOrderList(List<OrderListBean> data);

    /**
     * Takes the row's position in the list, not the order id.
     */
    void removePosition(int position);
}
