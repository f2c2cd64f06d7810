/*
 * View contract handed a list of DiscoverShareVideoBean entries to display.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.DiscoverShareVideoBean;

import java.util.List;

public interface ShareVideoView extends IView {
    void showShareVideos(List<DiscoverShareVideoBean> discoverShareVideoBeanList);
}
