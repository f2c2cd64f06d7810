/*
 * Binds delivery or recycle records to rows. The adapter-wide recordType picks the partner label
 * and decides, together with each record's status, whether the cancel button shows.
 */
package com.garralix.ptg.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.ptg.R;
import com.garralix.ptg.mvp.model.entity.MachineDeliverRecycleRecordListBean;

import java.util.List;

/**
 * One row a delivery record: the partner, the count, the day and the state. A delivery (record type 0) still
 * waiting (status 0) shows its cancel button.
 */
public class MachineDeliverRecycleRecordAdapter extends BaseQuickAdapter<MachineDeliverRecycleRecordListBean, BaseViewHolder> {
    /**
     * recordType defaults to 0 until setRecordType is called, and it changes the label and the
     * cancel rule for every row.
     */
    private int recordType;

    public MachineDeliverRecycleRecordAdapter(int layoutResId, List<MachineDeliverRecycleRecordListBean> data) {
        super(layoutResId, data);
    }

    /**
     * The new type is only stored here and no rows are refreshed, so rows already bound keep the
     * old label until they are bound again.
     */
    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MachineDeliverRecycleRecordListBean item) {
        holder.setText(R.id.tv_record_person, (recordType == 0 ? "接收盟友：" : "下发盟友：") + item.getSendRealname());
        holder.setText(R.id.tv_record_count, item.getQuantity() + "台");
        holder.setText(R.id.tv_record_time, item.getCreateTime());
        // In this mapping 1 means cancelled and any other nonzero value means completed, which is
        // the reverse of ExchangeRecordAdapter.
        holder.setText(R.id.tv_record_status, item.getStatus() == 0 ? "待接收" : item.getStatus() == 1 ? "已取消" : "已完成");
        // The button is hidden unless both values are 0. For example, type 0 with status 0 gives
        // false and the button shows, while type 0 with status 2 gives true and it is hidden.
        holder.setGone(R.id.tv_record_cancel, recordType != 0 || item.getStatus() != 0);
    }
}
