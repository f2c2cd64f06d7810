/*
 * View contract for an order detail screen, covering the detail data, the empty state,
 * cancellation and the end of loading.
 */
package com.garralix.ptg.contract;

import com.garralix.ptg.mvp.model.entity.OrderDetailBean;

public interface OrderDetailView extends com.jess.arms.mvp.IView {
    void showOrderDetail(OrderDetailBean data);

    void showEmpty();

    void onOrderCancelled();

    void hideLoading();
}
