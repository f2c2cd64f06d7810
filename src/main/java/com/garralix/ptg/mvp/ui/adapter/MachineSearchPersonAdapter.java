/*
 * Binds partner search results to rows: the name and mobile share one view, and the referral code
 * goes in another.
 */
package com.garralix.ptg.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.ptg.R;
import com.garralix.ptg.mvp.model.entity.PartnerSearchBean;

import java.util.List;

/**
 * One row a partner found: the name and mobile, and the referral code.
 */
public class MachineSearchPersonAdapter extends BaseQuickAdapter<PartnerSearchBean, BaseViewHolder> {

    public MachineSearchPersonAdapter(int layoutResId, List<PartnerSearchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PartnerSearchBean item) {
        // The two values are joined with a single space. A null value would print as the text
        // "null" through string concatenation.
        holder.setText(R.id.tv_machine_search_person_name, item.getRealname() + " " + item.getMobile());
        holder.setText(R.id.tv_machine_search_person_refer_key, item.getReferKey());
    }
}
