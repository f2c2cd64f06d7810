/*
 * View callback that receives the list of SaveMoneyListBean entries in one call.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.SaveMoneyListBean;

import java.util.List;

public interface SaveMoneyView extends IView {
    void showSaveMoneyList(List<SaveMoneyListBean> data);
}
