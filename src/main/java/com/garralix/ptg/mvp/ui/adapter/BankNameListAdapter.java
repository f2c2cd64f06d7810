/*
 * Binds a list of bank beans to rows and writes each bank's name into tv_bank_name. The row layout
 * comes from the caller, so it must contain that view.
 */
package com.garralix.ptg.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.ptg.R;
import com.garralix.ptg.mvp.model.entity.BankNameListBean;

import java.util.List;

/**
 * One row a bank: its name.
 */
public class BankNameListAdapter extends BaseQuickAdapter<BankNameListBean, BaseViewHolder> {

    public BankNameListAdapter(int layoutResId, List<BankNameListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BankNameListBean item) {
        holder.setText(R.id.tv_bank_name, item.getName());
    }
}
