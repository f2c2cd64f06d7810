package com.garralix.ptg.app.view.custom_product;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garralix.ptg.mvp.model.entity.CommonProductBean;

import java.util.List;

/**
 * The drop-down list of one product line's products; hidden until a line is tapped, hidden again once a product
 * is picked.
 */
public class CustomProductPopView extends LinearLayout {

    public CustomProductPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setVisibility(GONE);
    }

    void showProducts(List<CommonProductBean.ProductListBean> products, OnPickListener onPickListener) {
        removeAllViews();
        if (products != null) {
            for (CommonProductBean.ProductListBean product : products) {
                TextView item = new TextView(getContext());
                item.setText(product.getName());
                item.setTextColor(Color.parseColor("#333333"));
                item.setPadding(32, 24, 32, 24);
                item.setOnClickListener(v -> {
                    setVisibility(GONE);
                    onPickListener.onPick(product);
                });
                addView(item);
            }
        }
        setVisibility(VISIBLE);
    }

    interface OnPickListener {
        void onPick(CommonProductBean.ProductListBean product);
    }
}
