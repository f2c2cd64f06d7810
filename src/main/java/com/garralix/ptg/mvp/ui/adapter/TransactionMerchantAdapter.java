/*
 * Binds merchants to rows, showing each merchant's name, its product and its trade amount.
 */
package com.garralix.ptg.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.ptg.R;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.mvp.model.entity.TransactionMerchantBean;

import java.util.List;

/**
 * One merchant: name, product and trade amount.
 */
public class TransactionMerchantAdapter extends BaseQuickAdapter<TransactionMerchantBean, BaseViewHolder> {

    public TransactionMerchantAdapter(int layoutResId, @Nullable List<TransactionMerchantBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionMerchantBean item) {
        // The amount goes through MoneyUtils.formatWithUnit after the 交易额 label, and no 元 is
        // appended here.
        helper.setText(R.id.tv_item_merchant_name, item.getMerchantName())
                .setText(R.id.tv_item_merchant_product, item.getProductName())
                .setText(R.id.tv_item_merchant_amount, "交易额：" + MoneyUtils.formatWithUnit(item.getTotalAmount()));
    }
}
