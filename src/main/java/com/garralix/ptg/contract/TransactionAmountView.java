/*
 * View contract handed a list of TransactionAmountBean entries to display.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.TransactionAmountBean;

import java.util.List;

public interface TransactionAmountView extends IView {
    void showAmountList(List<TransactionAmountBean> list);
}
