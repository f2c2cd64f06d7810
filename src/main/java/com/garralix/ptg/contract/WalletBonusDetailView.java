package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.BonusDetailBean;

/**
 * View contract that shows the details of one bonus.
 */
public interface WalletBonusDetailView extends IView {
    /**
     * Receives the details of one bonus as a single BonusDetailBean.
     */
    void showBonusDetailInfo(BonusDetailBean data);
}
