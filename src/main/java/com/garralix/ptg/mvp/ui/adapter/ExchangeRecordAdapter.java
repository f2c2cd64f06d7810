/*
 * Binds exchange records to rows: the partner label, a machine count joined to the product name,
 * the creation time and a status word.
 */
package com.garralix.ptg.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.ptg.R;
import com.garralix.ptg.mvp.model.entity.ExchangeRecordPageBean;

import java.util.List;

/**
 * One row an exchange record: the partner, the machines asked for, the day and the state.
 */
public class ExchangeRecordAdapter extends BaseQuickAdapter<ExchangeRecordPageBean, BaseViewHolder> {

    public ExchangeRecordAdapter(int layoutResId, List<ExchangeRecordPageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ExchangeRecordPageBean item) {
        holder.setText(R.id.tv_exchange_record_person, "盟友 " + item.getRealname());
        // The count and product are joined with no space. For example, 3 machines of product X
        // read "3台X".
        holder.setText(R.id.tv_exchange_record_machine, item.getMachineNum() + "台" + item.getProductName());
        holder.setText(R.id.tv_exchange_record_time, item.getCreateTime());
        // Status 0 shows 待处理 and 1 shows 已完成. Every other value, including any unknown code, falls
        // through to 已取消.
        holder.setText(R.id.tv_exchange_record_status, item.getStatus() == 0 ? "待处理" : item.getStatus() == 1 ? "已完成" : "已取消");
    }
}
