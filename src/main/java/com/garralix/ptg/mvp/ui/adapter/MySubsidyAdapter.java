/*
 * Binds each subsidy income record into a list row. Title, memo and creation time go straight into
 * text views, the amount is formatted with a unit and coloured by its sign, and the record type
 * decides whether a trailing arrow is shown.
 */
package com.garralix.ptg.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.ptg.R;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.mvp.model.entity.MySubsidyBean;

import java.util.List;

/**
 * 收益明细adapter
 */

public class MySubsidyAdapter extends BaseQuickAdapter<MySubsidyBean, BaseViewHolder> {

    public MySubsidyAdapter(int layoutResId, @Nullable List<MySubsidyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySubsidyBean item) {
        TextView tv_income_list_type = helper.getView(R.id.tv_income_list_type);
        TextView tv_income_list_des = helper.getView(R.id.tv_income_list_des);
        TextView tv_income_list_time = helper.getView(R.id.tv_income_list_time);
        TextView tv_income_list_money = helper.getView(R.id.tv_income_list_money);
        ImageView iv_right_arrow = helper.getView(R.id.iv_right_arrow);
        tv_income_list_type.setText(item.getTitle());
        tv_income_list_des.setText(item.getMemo());
        tv_income_list_time.setText(item.getCreateTime());
        // The unsigned text is set first, so zero and negative amounts keep it. Only positive
        // amounts overwrite it below with a leading plus sign before the same formatted value.
        tv_income_list_money.setText(MoneyUtils.formatWithUnit(item.getAmount()));
        if (item.getAmount() > 0) {
            tv_income_list_money.setTextColor(ContextCompat.getColor(getContext(), R.color.public_theme_color));
            tv_income_list_money.setText("+" + MoneyUtils.formatWithUnit(item.getAmount()));
        } else {
            // Zero and negative amounts both take this branch and get the fixed colour, so a
            // recycled row never keeps the theme colour.
            tv_income_list_money.setTextColor(Color.parseColor("#FF333333"));
        }

        // Only types 1 and 2 show the arrow. Every other type hides it with GONE, so it takes no
        // space.
        switch (item.getType()) {
            case 1:
            case 2:
                iv_right_arrow.setVisibility(View.VISIBLE);
                break;
            default:
                iv_right_arrow.setVisibility(View.GONE);
                break;
        }

    }
}
