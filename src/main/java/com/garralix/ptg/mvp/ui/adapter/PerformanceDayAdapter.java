/*
 * Binds daily or monthly performance beans to rows, showing the date, the trade amount and the
 * count of new merchants.
 */
package com.garralix.ptg.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.ptg.R;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.mvp.model.entity.PerformanceDayBean;

import java.util.List;

/**
 * One day or month of the personal performance: its date, trade amount and new merchants.
 */
public class PerformanceDayAdapter extends BaseQuickAdapter<PerformanceDayBean, BaseViewHolder> {

    public PerformanceDayAdapter(int layoutResId, @Nullable List<PerformanceDayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PerformanceDayBean item) {
        // The amount goes through MoneyUtils.formatWithUnit, and no 元 is appended here, unlike the
        // rows that use formatMoney. The merchant count gets the suffix 户.
        helper.setText(R.id.tv_item_performance_date, item.getDate())
                .setText(R.id.tv_item_performance_amount, MoneyUtils.formatWithUnit(item.getTotalAmount()))
                .setText(R.id.tv_item_performance_merchant, item.getNeoMerchantNum() + "户");
    }
}
