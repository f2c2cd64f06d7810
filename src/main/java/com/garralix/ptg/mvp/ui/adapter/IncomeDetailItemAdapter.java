/*
 * Binds per-product income beans to the shared item_wallet_income_list layout, putting the product
 * name in the remark view and its profit in the amount view.
 */
package com.garralix.ptg.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.ptg.R;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.mvp.model.entity.IncomeDetailItemBean;

/**
 * One row a product's part of the month's income: the product and its profit.
 */
public class IncomeDetailItemAdapter extends BaseQuickAdapter<IncomeDetailItemBean, BaseViewHolder> {

    public IncomeDetailItemAdapter() {
        super(R.layout.item_wallet_income_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IncomeDetailItemBean item) {
        // As in the wallet rows, the profit passes through MoneyUtils.formatMoney and gets 元. The
        // time view of the shared layout is left untouched.
        holder.setText(R.id.tv_income_remark, item.getProductName())
                .setText(R.id.tv_income_amount, MoneyUtils.formatMoney(item.getBenefit()) + "元");
    }
}
