package com.garralix.ptg.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.ptg.R;
import com.garralix.ptg.mvp.model.entity.SelectChangeProductBean;

import java.util.List;

/**
 * One row a product a machine may move to; the one selected is marked.
 */
public class SelectChangeProductListAdapter extends BaseQuickAdapter<SelectChangeProductBean, BaseViewHolder> {

    public SelectChangeProductListAdapter(int layoutResId, List<SelectChangeProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelectChangeProductBean item) {
        holder.setText(R.id.tv_select_change_product_name, item.getName());
        holder.setImageResource(R.id.iv_select_change_product_status, item.isSelect() ? R.mipmap.btn_address_select : R.mipmap.btn_pay_nor);
    }

    /**
     * Marks the product with this id as the only one selected and returns it (null when none has the id).
     */
    public SelectChangeProductBean selectProductById(int productId) {
        SelectChangeProductBean selected = null;
        for (SelectChangeProductBean bean : getData()) {
            // Every row is reset, so a previous selection is cleared. If several rows share the
            // id, all are marked and the last one is returned.
            bean.setSelect(bean.getId() == productId);
            if (bean.isSelect()) {
                selected = bean;
            }
        }
        // Redraws the whole list, because any row may have lost or gained its mark.
        notifyDataSetChanged();
        return selected;
    }
}
