package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.DiscoverRankHomeBean;

import java.util.List;

/**
 * View contract for the rank home: shows the rank list, or null when the request failed.
 */
public interface DiscoverRankHomeView extends IView {
    /**
     * Implementations must accept a null list, not only an empty one.
     */
    void showRankList(List<DiscoverRankHomeBean> data);
}
