/*
 * View contract that passes one withdrawal detail bean to the screen in a single call.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.TakeMoneyDetailBean;

public interface TakeMoneyDetailView extends IView {
    /**
     * 显示提现详情
     *
     * @param takeMoneyDetailBean 提现详情数据
     */
    void showTakeMoneyDetail(TakeMoneyDetailBean takeMoneyDetailBean);
}
