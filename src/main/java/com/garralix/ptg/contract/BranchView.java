/*
 * View contract that receives loaded lists to display: bank names, and two branch lists of
 * different bean types, HFBranchBean and GTBranchBean.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.BankNameListBean;
import com.garralix.ptg.mvp.model.entity.GTBranchBean;
import com.garralix.ptg.mvp.model.entity.HFBranchBean;

import java.util.List;

public interface BranchView extends IView {
    void showHFBranches(List<HFBranchBean> hfbbList);

    void showBankNames(List<BankNameListBean> blbList);

    void showGTBranches(List<GTBranchBean> btList);
}
