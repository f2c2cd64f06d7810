/*
 * Binds income beans to the shared item_wallet_income_list layout, putting each entry's date in
 * the remark view and its profit in the amount view.
 */
package com.garralix.ptg.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.ptg.R;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.mvp.model.entity.IncomeDetailBean;

/**
 * One row an income of the month: its day or month and its profit.
 */
public class IncomeDetailAdapter extends BaseQuickAdapter<IncomeDetailBean, BaseViewHolder> {

    public IncomeDetailAdapter() {
        super(R.layout.item_wallet_income_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IncomeDetailBean item) {
        // Only the remark and amount views are set. The layout's time view is never written by
        // this adapter. The profit is formatted by MoneyUtils.formatMoney and then gets 元.
        holder.setText(R.id.tv_income_remark, item.getDate())
                .setText(R.id.tv_income_amount, MoneyUtils.formatMoney(item.getBenefit()) + "元");
    }
}
