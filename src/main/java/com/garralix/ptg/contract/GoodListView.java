/*
 * View callback that receives a list of GoodListBean entries in one call.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.GoodListBean;

import java.util.List;

public interface GoodListView extends IView {
    void showGoodList(List<GoodListBean> data);
}
