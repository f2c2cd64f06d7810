/*
 * Binds incomes that are waiting to be granted to rows, showing the product name, the formatted
 * amount and the grant day.
 */
package com.garralix.ptg.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.ptg.R;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.mvp.model.entity.SaveMoneyListBean;

import java.util.List;

/**
 * One income waiting to be granted: its product, amount and the day it is granted.
 */
public class SaveMoneyListAdapter extends BaseQuickAdapter<SaveMoneyListBean, BaseViewHolder> {

    public SaveMoneyListAdapter(int layoutResId, @Nullable List<SaveMoneyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaveMoneyListBean item) {
        // The amount goes through MoneyUtils.formatMoney and gets 元. The grant day is shown as the
        // bean holds it, after the 发放日期 label.
        helper.setText(R.id.tv_item_save_money_product, item.getProductName())
                .setText(R.id.tv_item_save_money_amount, MoneyUtils.formatMoney(item.getAmount()) + "元")
                .setText(R.id.tv_item_save_money_day, "发放日期：" + item.getGrantDay());
    }
}
