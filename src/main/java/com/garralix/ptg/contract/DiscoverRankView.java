package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.DiscoverRankHomeBean;

/**
 * View contract for one rank type: shows the matching rank entry, or null when none came.
 */
public interface DiscoverRankView extends IView {
    /**
     * Implementations must accept a null entry.
     */
    void showRank(DiscoverRankHomeBean data);
}
