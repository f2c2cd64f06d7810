/*
 * View callback that receives the whole list of DiscoverShareBean entries in a single call.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.DiscoverShareBean;

import java.util.List;

public interface DiscoverListView extends IView {
    void showDiscoverList(List<DiscoverShareBean> data);
}
