/*
 * View callbacks for split payments: an empty state, an error string, a list of split info beans
 * and one WxPayInfoBean.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.PaySplitInfoListBean;
import com.garralix.ptg.mvp.model.entity.WxPayInfoBean;

import java.util.List;

public interface PaySplitView extends IView {
    void showSplitEmpty();

    void showSplitError(String error);

    void showSplitList(List<PaySplitInfoListBean> data);

    void showWxPay(WxPayInfoBean data);
}
