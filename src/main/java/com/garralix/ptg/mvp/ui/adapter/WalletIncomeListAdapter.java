package com.garralix.ptg.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.ptg.R;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.mvp.model.entity.IncomeListBean;

/**
 * One row a wallet log line: what it was, when, and the amount with its sign; pages load as the list ends.
 */
public class WalletIncomeListAdapter extends BaseQuickAdapter<IncomeListBean, BaseViewHolder> implements LoadMoreModule {

    public WalletIncomeListAdapter() {
        super(R.layout.item_wallet_income_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IncomeListBean item) {
        // Only a positive amount gets an added "+". Zero and negative amounts get no sign from
        // this code, and no 元 is appended.
        holder.setText(R.id.tv_income_remark, item.getRemark())
                .setText(R.id.tv_income_time, item.getCreateTime())
                .setText(R.id.tv_income_amount, (item.getAmount() > 0 ? "+" : "") + MoneyUtils.formatMoney(item.getAmount()));
    }
}
