/*
 * Sets its own text to the chosen product or product type and uses a CustomProductPopView as its
 * picker. setProductData picks the starting text and installs a click listener that opens or
 * closes the popup with the same data. A pick hides the popup, updates the text and reports to the
 * listener. That listener is read at pick time, so setOnProductSelectListener may be called before
 * or after setProductData.
 */
package com.garralix.ptg.app.view.custom_product;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.garralix.ptg.mvp.model.entity.CommonProductBean;

import java.util.List;

/**
 * Shows the product (or product line) picked, and opens or closes its CustomProductPopView to pick another.
 */
public class CustomProductTitleView extends AppCompatTextView {

    public interface OnProductSelectListener {
        void onProductSelected(CommonProductBean.ProductListBean productBean);

        void onProductTypeSelected(CommonProductBean productBean);
    }

    private OnProductSelectListener listener;

    public CustomProductTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The product lines to pick from; typeSelectable lets a whole line be picked. The title starts at the product
     * of productId, else the line of productType, else "全部产品" (-1 for none).
     */
    public void setProductData(List<CommonProductBean> data, boolean typeSelectable, int productType, int productId,
                               CustomProductPopView popView) {
        // This default text stays when nothing matches, e.g. when productType and productId are
        // both -1.
        setText("全部产品");
        // Every match overwrites the text, so the last match in iteration order wins. Within one
        // type, a matching product is checked after its type name, so the product name shows.
        for (CommonProductBean productBean : data) {
            if (productBean.getProductType() == productType) {
                setText(productBean.getProductTypeName());
            }
            if (productBean.getProductList() != null) {
                for (CommonProductBean.ProductListBean product : productBean.getProductList()) {
                    if (product.getId() == productId) {
                        setText(product.getName());
                    }
                }
            }
        }
        // Each call replaces the click listener; the data list and popView captured here serve
        // every later tap.
        setOnClickListener(v -> {
            // A tap while the popup is open only closes it, without rebuilding the rows.
            if (popView.getVisibility() == VISIBLE) {
                popView.hide();
                return;
            }
            // Each opening rebuilds the rows and passes a new pick listener that updates this
            // title.
            popView.show(data, typeSelectable, new CustomProductPopView.OnPickListener() {
                @Override
                public void onPickType(CommonProductBean productBean) {
                    popView.hide();
                    setText(productBean.getProductTypeName());
                    // The callback is skipped when no listener is set, but the title text has
                    // already changed.
                    if (listener != null) {
                        listener.onProductTypeSelected(productBean);
                    }
                }

                @Override
                public void onPickProduct(CommonProductBean.ProductListBean product) {
                    popView.hide();
                    setText(product.getName());
                    if (listener != null) {
                        listener.onProductSelected(product);
                    }
                }
            });
        });
    }

    public void setOnProductSelectListener(OnProductSelectListener listener) {
        this.listener = listener;
    }
}
