/*
 * View contract fed a merchant list and, for a given merchant id, the list of that merchant's
 * TransactionMerchantProductBean products.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IView;
import com.garralix.ptg.mvp.model.entity.TransactionMerchantBean;
import com.garralix.ptg.mvp.model.entity.TransactionMerchantProductBean;

import java.util.List;

public interface TransactionMerchantView extends IView {
    void showMerchantProducts(int merchantId, List<TransactionMerchantProductBean> tmBeanList);

    void showMerchants(List<TransactionMerchantBean> merchants);
}
