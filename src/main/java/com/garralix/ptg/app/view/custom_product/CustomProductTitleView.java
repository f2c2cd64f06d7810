package com.garralix.ptg.app.view.custom_product;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garralix.ptg.mvp.model.entity.CommonProductBean;

import java.util.List;

/**
 * A row with one tab per product line. Tapping a line selects it; with the pop view shown, its products drop down
 * below for one to be picked.
 */
public class CustomProductTitleView extends LinearLayout {
    private OnProductSelectListener onProductSelectListener;

    public CustomProductTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * @param showProducts whether a tapped line also opens its products in popView
     * @param productType  the line drawn as selected (-1: none)
     * @param productId    the product whose line is drawn as selected (-1: none)
     */
    public void setProductData(List<CommonProductBean> productBeans, boolean showProducts, int productType, int productId,
                               CustomProductPopView popView) {
        removeAllViews();
        for (CommonProductBean productBean : productBeans) {
            TextView tab = new TextView(getContext());
            tab.setText(productBean.getProductTypeName());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 16, 24, 16);
            tab.setTag(productBean);
            tab.setOnClickListener(v -> {
                showSelected(productBean);
                if (onProductSelectListener != null) {
                    onProductSelectListener.onProductTypeSelected(productBean);
                }
                if (showProducts && popView != null) {
                    popView.showProducts(productBean.getProductList(), product -> {
                        if (onProductSelectListener != null) {
                            onProductSelectListener.onProductSelected(product);
                        }
                    });
                }
            });
            addView(tab);
            if (productBean.getProductType() == productType || contains(productBean, productId)) {
                showSelected(productBean);
            }
        }
    }

    public void setOnProductSelectListener(OnProductSelectListener onProductSelectListener) {
        this.onProductSelectListener = onProductSelectListener;
    }

    private static boolean contains(CommonProductBean productBean, int productId) {
        if (productBean.getProductList() != null) {
            for (CommonProductBean.ProductListBean product : productBean.getProductList()) {
                if (product.getId() == productId) {
                    return true;
                }
            }
        }
        return false;
    }

    private void showSelected(CommonProductBean selected) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(tab.getTag() == selected ? Color.parseColor("#2F7BF6") : Color.parseColor("#333333"));
        }
    }

    public interface OnProductSelectListener {
        void onProductSelected(CommonProductBean.ProductListBean productBean);

        void onProductTypeSelected(CommonProductBean productTypeBean);
    }
}
