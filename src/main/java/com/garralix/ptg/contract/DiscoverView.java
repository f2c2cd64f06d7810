/*
 * View callback that receives one DiscoverShareBean rather than a list.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.DiscoverShareBean;

public interface DiscoverView extends IView {
    void showDiscoverShare(DiscoverShareBean data);
}
