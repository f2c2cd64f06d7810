/*
 * Rebuilds a vertical list of TextView rows on every show. Each product type gets a bold header
 * row, followed by an indented row for each of its products. Taps go to the OnPickListener passed
 * to that show call. The view starts GONE; show makes it visible and hide makes it GONE, leaving
 * the rows in place until the next show clears them.
 */
package com.garralix.ptg.app.view.custom_product;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garralix.ptg.mvp.model.entity.CommonProductBean;

import java.util.List;

/**
 * The product list that drops down under a CustomProductTitleView: each product line, then its products. Hidden
 * until the title view opens it.
 */
public class CustomProductPopView extends LinearLayout {

    interface OnPickListener {
        void onPickType(CommonProductBean productBean);

        void onPickProduct(CommonProductBean.ProductListBean product);
    }

    public CustomProductPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setVisibility(GONE);
    }

    void show(List<CommonProductBean> data, boolean typeSelectable, OnPickListener listener) {
        // Old rows are removed first, so repeated shows do not stack duplicate rows.
        removeAllViews();
        for (CommonProductBean productBean : data) {
            TextView typeView = row(productBean.getProductTypeName());
            typeView.setTypeface(Typeface.DEFAULT_BOLD);
            // Without typeSelectable the header gets no click listener and is a plain label.
            if (typeSelectable) {
                typeView.setOnClickListener(v -> listener.onPickType(productBean));
            }
            // A type with a null product list still gets its header, but no product rows.
            if (productBean.getProductList() != null) {
                for (CommonProductBean.ProductListBean product : productBean.getProductList()) {
                    TextView productView = row("    " + product.getName());
                    productView.setOnClickListener(v -> listener.onPickProduct(product));
                }
            }
        }
        setVisibility(VISIBLE);
    }

    void hide() {
        setVisibility(GONE);
    }

    private TextView row(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.parseColor("#333333"));
        // 12dp in pixels: at density 2.0 that is 24px at the sides and 12px above and below.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        // The row is added here, so rows appear in the order row is called.
        addView(view);
        return view;
    }
}
