/*
 * View callbacks for goods detail: an expanded bean, a list of detail beans and a loading signal.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.GoodDetailBean;
import com.garralix.ptg.mvp.model.entity.GoodDetailListExpandBean;

import java.util.List;

public interface GoodDetailView extends IView {
    void showExpandedGoods(GoodDetailListExpandBean data);

    void showGoodDetails(List<GoodDetailBean> data);

    void showLoading();
}
