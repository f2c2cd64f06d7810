/*
 * Binds the products that can be bought with points to rows, showing each product's name and its
 * per-machine point cost.
 */
package com.garralix.ptg.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.ptg.R;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.mvp.model.entity.IntegralExchangeIndexBean;

import java.util.List;

/**
 * One row a product points buy: its name and the points a machine costs.
 */
public class IntegralExchangeAdapter extends BaseQuickAdapter<IntegralExchangeIndexBean, BaseViewHolder> {

    public IntegralExchangeAdapter(int layoutResId, List<IntegralExchangeIndexBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IntegralExchangeIndexBean item) {
        holder.setText(R.id.tv_integral_exchange_product, item.getProductName());
        // The point value passes through MoneyUtils.formatNumberTrimmed, and then the unit 积分/台 is
        // appended. So a cost of 100 points shows as the formatted 100 followed by 积分/台.
        holder.setText(R.id.tv_integral_exchange_point, MoneyUtils.formatNumberTrimmed(item.getPoint()) + "积分/台");
    }
}
