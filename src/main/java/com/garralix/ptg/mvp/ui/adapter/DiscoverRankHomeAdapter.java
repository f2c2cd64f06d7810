/*
 * Binds rank beans to rows, writing each entry's name and amount into two text views of a layout
 * chosen by the caller.
 */
package com.garralix.ptg.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.ptg.R;
import com.garralix.ptg.mvp.model.entity.DiscoverRankHomeBean;

import java.util.List;

/**
 * One row of the rank list: the name and the amount it ranks by.
 */
public class DiscoverRankHomeAdapter extends BaseQuickAdapter<DiscoverRankHomeBean, BaseViewHolder> {

    public DiscoverRankHomeAdapter(int layoutResId, @Nullable List<DiscoverRankHomeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverRankHomeBean item) {
        helper.setText(R.id.tv_rank_name, item.getName());
        // The amount goes to the view as the bean holds it, with no MoneyUtils formatting and no
        // unit added.
        helper.setText(R.id.tv_rank_amount, item.getAmount());
    }
}
