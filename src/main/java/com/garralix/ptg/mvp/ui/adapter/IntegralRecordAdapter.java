/*
 * Binds point-log entries to rows, writing the remark, the creation time and the signed point
 * change into three text views.
 */
package com.garralix.ptg.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.ptg.R;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.mvp.model.entity.IntegralRecordListBean;

import java.util.List;

/**
 * One row a points log entry: what it was, when, and the points (with a plus sign when gained).
 */
public class IntegralRecordAdapter extends BaseQuickAdapter<IntegralRecordListBean, BaseViewHolder> {

    public IntegralRecordAdapter(int layoutResId, List<IntegralRecordListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IntegralRecordListBean item) {
        holder.setText(R.id.tv_integral_record_remark, item.getRemark());
        holder.setText(R.id.tv_integral_record_time, item.getCreateTime());
        // A plus is added only when the points are above zero. Zero shows with no sign. A negative
        // value gets no sign added here, so any minus must come from formatNumberTrimmed's output.
        holder.setText(R.id.tv_integral_record_point, (item.getPoint() > 0 ? "+" : "") + MoneyUtils.formatNumberTrimmed(item.getPoint()));
    }
}
