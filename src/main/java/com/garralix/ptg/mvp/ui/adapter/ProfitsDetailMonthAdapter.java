/*
 * Binds the products of a month's profit to rows that can expand. A single expandedPosition,
 * shared by all rows, picks the one row whose self and team trade amounts are visible.
 * setExpandedPosition stores a new index and rebinds, and convert shows a row's details only at
 * that index.
 */
package com.garralix.ptg.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.ptg.R;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.mvp.model.entity.ProfitsDetailMonthBean;

import java.util.List;

/**
 * The products of a 月结 profit: name and profit on the title row; the trade amounts under it while the row is
 * the expanded one.
 */
public class ProfitsDetailMonthAdapter extends BaseQuickAdapter<ProfitsDetailMonthBean.IncomeProductList, BaseViewHolder> {
    /**
     * The default of -1 equals no row's index, so all rows start collapsed.
     */
    private int expandedPosition = -1;

    public ProfitsDetailMonthAdapter(int layoutResId, @Nullable List<ProfitsDetailMonthBean.IncomeProductList> data) {
        super(layoutResId, data);
    }

    public int getExpandedPosition() {
        return expandedPosition;
    }

    /** -1 collapses every row. */
    public void setExpandedPosition(int expandedPosition) {
        // Setting a new index implicitly closes the row that was open, because only one index is
        // kept.
        this.expandedPosition = expandedPosition;
        // notifyDataSetChanged makes every visible row run convert again. Without it, the row
        // opened earlier would stay open on screen.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitsDetailMonthBean.IncomeProductList item) {
        // The item's index from getItemPosition is compared with expandedPosition. For example,
        // with expandedPosition 0 only the first product's detail block is visible.
        helper.setText(R.id.tv_item_profits_product_name, item.getProductName())
                .setText(R.id.tv_item_profits_benefit, MoneyUtils.formatMoney(item.getBenefit()) + "元")
                .setText(R.id.tv_item_profits_self_amount, "个人交易额：" + MoneyUtils.formatMoney(item.getSelfT0TotalAmount()) + "元")
                .setText(R.id.tv_item_profits_team_amount, "团队交易额：" + MoneyUtils.formatMoney(item.getSubT0TotalAmount()) + "元")
                .setGone(R.id.ll_item_profits_detail, getItemPosition(item) != expandedPosition);
    }
}
