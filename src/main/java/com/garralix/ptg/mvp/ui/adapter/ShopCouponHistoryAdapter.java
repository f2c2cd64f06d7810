/*
 * Binds shop coupons to rows, with paging through LoadMoreModule. Each row shows the name, the
 * amount and the time, plus a text block built from the coupon's product list. That block is
 * hidden while the list is null.
 */
package com.garralix.ptg.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.ptg.R;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.mvp.model.entity.ShopCouponBean;
import com.garralix.ptg.mvp.model.entity.ShopCouponProductBean;

/**
 * One row a shop coupon: name, amount, time and, once loaded, the products of its order; pages load as the list
 * ends.
 */
public class ShopCouponHistoryAdapter extends BaseQuickAdapter<ShopCouponBean, BaseViewHolder> implements LoadMoreModule {

    public ShopCouponHistoryAdapter() {
        super(R.layout.item_shop_coupon_history);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShopCouponBean item) {
        // Holds one line per product. It is rebuilt on every bind, so recycled rows never carry
        // over another coupon's products.
        StringBuilder products = new StringBuilder();
        // A null list skips the loop and leaves the builder empty. The view is then hidden below.
        if (item.getProductList() != null) {
            for (ShopCouponProductBean product : item.getProductList()) {
                // Each product becomes "name xcount" plus a newline. For example, A with 1 and B
                // with 2 give "A x1\nB x2\n".
                products.append(product.getName()).append(" x").append(product.getNum()).append('\n');
            }
        }
        // trim removes the trailing newline, so "A x1\nB x2\n" shows as "A x1\nB x2". An empty but
        // non-null list leaves the view visible with empty text.
        holder.setText(R.id.tv_coupon_name, item.getName())
                .setText(R.id.tv_coupon_amount, MoneyUtils.formatMoney(item.getAmount()) + "元")
                .setText(R.id.tv_coupon_time, item.getCreateTime())
                .setText(R.id.tv_coupon_products, products.toString().trim())
                .setGone(R.id.tv_coupon_products, item.getProductList() == null);
    }
}
