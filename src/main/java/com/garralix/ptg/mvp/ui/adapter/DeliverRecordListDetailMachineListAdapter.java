/*
 * Shows a plain list of strings, one per row, each written unchanged into the tv_sn view of the
 * layout the caller passes in.
 */
package com.garralix.ptg.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.ptg.R;

import java.util.List;

/**
 * One row a machine serial.
 */
public class DeliverRecordListDetailMachineListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DeliverRecordListDetailMachineListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_sn, item);
    }
}
