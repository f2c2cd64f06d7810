/*
 * Binds the goods lines of one order's detail. Each line's first image loads through the app image
 * loader, which is fetched lazily on the first view holder creation. Name, title, unit price,
 * quantity and line total are written as text.
 */
package com.garralix.ptg.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.garralix.ptg.R;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.mvp.model.entity.OrderDetailBean;

import java.util.List;

public class OrderDetailCartListAdapter extends BaseQuickAdapter<OrderDetailBean.OrderItemListBean, BaseViewHolder> {

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public OrderDetailCartListAdapter(int layoutResId, @Nullable List<OrderDetailBean.OrderItemListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs once per adapter. convert depends on imageLoader being set, which holds because a
        // view holder is created before any bind.
        if (this.appComponent == null) {
            this.appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            this.imageLoader = appComponent.imageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.OrderItemListBean item) {
        // Goods images is a comma-separated string and only its first entry is loaded, so
        // "a.jpg,b.jpg" loads "a.jpg". A string without commas is used whole.
        imageLoader.loadImage(getContext(),
                ImageConfigImpl.builder()
                        .url(item.getGoodsImages().split(",")[0])
                        .imageView(helper.getView(R.id.iv_good_image))
                        .build()
        );
        helper.setText(R.id.tv_good_name, item.getGoodsName());
        helper.setText(R.id.tv_good_title, item.getGoodsTitle());
        // Price and line total are both formatted by formatMoney and prefixed with the yuan sign.
        // Quantity only gets an "x" prefix, so 3 becomes "x3".
        helper.setText(R.id.tv_good_price, "¥" + MoneyUtils.formatMoney(item.getPrice()));
        helper.setText(R.id.tv_good_sale_quantity, "x" + item.getQuantity());
        helper.setText(R.id.tv_good_total_money, "¥" + MoneyUtils.formatMoney(item.getAmount()));
    }
}
