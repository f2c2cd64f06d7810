/*
 * Binds partner products in a list that can be selected and reordered. Two flags, set from
 * outside, drive each bind. In editMode only products with a sort value are shown, with move
 * handles and no checkbox. In normal mode every product shows a checkbox, ticked when a sort value
 * exists. moveMode then decides the handle's final visibility, and a hint text marks the last
 * sorted product before the unsorted ones.
 */
package com.garralix.ptg.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.LogUtils;
import com.garralix.ptg.R;
import com.garralix.ptg.mvp.model.entity.ProductMineRuleBean;

import java.util.List;

public class PartakeBusinessAdapter extends BaseQuickAdapter<ProductMineRuleBean.PartnerProductsBean, BaseViewHolder> {
    private boolean editMode;
    private boolean moveMode;
    /**
     * This is the same list reference given to the base adapter. Neighbours are read from it by
     * layout position, so positions must match its indices.
     */
    private List<ProductMineRuleBean.PartnerProductsBean> partnerProducts;

    public PartakeBusinessAdapter(int layoutResId, @Nullable List<ProductMineRuleBean.PartnerProductsBean> data) {
        super(layoutResId, data);
        this.partnerProducts = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductMineRuleBean.PartnerProductsBean item) {
        ImageView civ_item_pb_list = helper.getView(R.id.civ_item_pb_list);
        TextView tv_item_pb_list_title = helper.getView(R.id.tv_item_pb_list_title);
        CheckBox cb_item_pb_list = helper.getView(R.id.cb_item_pb_list);
        RelativeLayout rl_item_pb_list = helper.getView(R.id.rl_item_pb_list);
        LinearLayout ll_item_pb_list_move = helper.getView(R.id.rl_item_pb_list_move);
        TextView tv_item_pb_list_text = helper.getView(R.id.tv_item_pb_list_text);

        Glide.with(civ_item_pb_list)
                .load(item.getProductIcon())
                .into(civ_item_pb_list);

        tv_item_pb_list_title.setText(item.getProductName());
        if (editMode) {
            cb_item_pb_list.setVisibility(View.GONE);
            // A null sort means the product is not chosen. In edit mode such rows are hidden
            // entirely, while chosen rows also show their move handle.
            if (item.getSort() == null) {
                cb_item_pb_list.setChecked(false);
                ll_item_pb_list_move.setVisibility(View.GONE);
                rl_item_pb_list.setVisibility(View.GONE);
            } else {
                cb_item_pb_list.setChecked(true);
                ll_item_pb_list_move.setVisibility(View.VISIBLE);
                rl_item_pb_list.setVisibility(View.VISIBLE);
            }
        } else {
            rl_item_pb_list.setVisibility(View.VISIBLE);
            cb_item_pb_list.setVisibility(View.VISIBLE);
            ll_item_pb_list_move.setVisibility(View.GONE);
            if (item.getSort() == null) {
                cb_item_pb_list.setChecked(false);
            } else {
                cb_item_pb_list.setChecked(true);
            }
        }

        int adapterPosition = helper.getLayoutPosition();
        // This runs after the mode branches, so moveMode alone sets the handle's final visibility
        // and replaces what the edit branch chose.
        if (moveMode) ll_item_pb_list_move.setVisibility(View.VISIBLE);
        else ll_item_pb_list_move.setVisibility(View.GONE);

        if (!editMode && item.getSort() != null && partnerProducts.size() >= 2) {
            if (adapterPosition < partnerProducts.size() - 1 && !TextUtils.isEmpty(partnerProducts.get(adapterPosition + 1).getProductName()) && partnerProducts.get(adapterPosition + 1).getSort() == null) {
                LogUtils.debugInfo("展示");
            }
        }

        // The hint shows only in normal mode, below a sorted product whose next product has a name
        // and no sort. With sorts at positions 0 and 1 and none at 2, only row 1 shows it. The
        // position check stops the last row from reading past the end.
        if (!editMode && item.getSort() != null && partnerProducts.size() >= 2 && adapterPosition < partnerProducts.size() - 1 && !TextUtils.isEmpty(partnerProducts.get(adapterPosition + 1).getProductName()) && partnerProducts.get(adapterPosition + 1).getSort() == null) {
            tv_item_pb_list_text.setVisibility(View.VISIBLE);
        } else tv_item_pb_list_text.setVisibility(View.GONE);

    }

    public boolean isMoveMode() {
        return moveMode;
    }

    /**
     * Both setters only store the flag. Rows already on screen change only when they are bound
     * again.
     */
    public void setMoveMode(boolean moveMode) {
        this.moveMode = moveMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
