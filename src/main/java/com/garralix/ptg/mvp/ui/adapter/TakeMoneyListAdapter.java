/*
 * Binds withdrawals to the shared item_wallet_income_list layout, with paging through
 * LoadMoreModule. Each row shows the target bank, the time and the amount.
 */
package com.garralix.ptg.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.ptg.R;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.mvp.model.entity.TakeMoneyListBean;

/**
 * One row a withdrawal: the card's bank, when, and the amount; pages load as the list ends.
 */
public class TakeMoneyListAdapter extends BaseQuickAdapter<TakeMoneyListBean, BaseViewHolder> implements LoadMoreModule {

    public TakeMoneyListAdapter() {
        super(R.layout.item_wallet_income_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TakeMoneyListBean item) {
        // The remark reads 提现到 followed by the bank name. The amount passes through
        // MoneyUtils.formatMoney with 元 and no sign, unlike the signed wallet log rows.
        holder.setText(R.id.tv_income_remark, "提现到" + item.getBankName())
                .setText(R.id.tv_income_time, item.getCreateTime())
                .setText(R.id.tv_income_amount, MoneyUtils.formatMoney(item.getAmount()) + "元");
    }
}
