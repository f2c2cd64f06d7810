/*
 * View callback that receives a list of RankBean entries in one call.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.RankBean;

import java.util.List;

public interface RankView extends IView {
    void showRanks(List<RankBean> data);
}
