/*
 * View callback that receives a list of XinBankDiscountListBean entries to display in one call.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.XinBankDiscountListBean;

import java.util.List;

public interface DiscountListView extends IView {
    void showDiscounts(List<XinBankDiscountListBean> data);
}
