/*
 * View callback that receives one XinBankDiscountDetailBean to show a discount detail.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.XinBankDiscountDetailBean;

public interface XinBankDetailView extends IView {
    void showDiscountDetail(XinBankDiscountDetailBean data);
}
