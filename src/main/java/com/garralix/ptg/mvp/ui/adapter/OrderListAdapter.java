/*
 * Binds order summaries into list rows. The first goods line stands for the whole order, giving
 * its image, name and a quantity or item count. Then either a coloured status label or the buy
 * button container appears, depending on status, pay model and audit status. The image loader is
 * fetched once at the first view holder creation and reused for every bind.
 */
package com.garralix.ptg.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.garralix.ptg.R;
import com.garralix.ptg.mvp.model.entity.OrderListBean;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public OrderListAdapter(int layoutResId, @Nullable List<OrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        helper.setText(R.id.tv_order_time, item.getCreateTime());

        LinearLayout ll_order_buy_container = helper.findView(R.id.ll_order_buy_container);
        final TextView tv_order_status = helper.getView(R.id.tv_order_status);
        // An empty image string loads an empty URL. Otherwise only the first comma-separated entry
        // is used.
        imageLoader.loadImage(getContext(), ImageConfigImpl.builder()
                        .url(TextUtils.isEmpty(item.getOrdersItemList().get(0).getGoodsImages()) ? "" : item.getOrdersItemList().get(0).getGoodsImages().split(",")[0])
                        .imageView(helper.getView(R.id.iv_good_image)).build()
        );
        helper.setText(R.id.tv_good_title, item.getOrdersItemList().get(0).getGoodsName());
        // A single goods line shows its own quantity, such as "x2". Several lines show the line
        // count instead, so three lines give " 等3件商品".
        if (item.getOrdersItemList().size() == 1) {
            helper.setText(R.id.tv_quantity, "x" + item.getOrdersItemList().get(0).getQuantity());
        } else if (item.getOrdersItemList().size() > 1) {
            helper.setText(R.id.tv_quantity, " 等" + item.getOrdersItemList().size() + "件商品");
        }
        // Rows are recycled, so both views are reset here to the default of label shown and buy
        // container hidden. Each case then changes only what differs from that default.
        tv_order_status.setVisibility(View.VISIBLE);
        ll_order_buy_container.setVisibility(View.GONE);
        switch (item.getStatus()) {
            case 0: //待付款
                // An unpaid order with pay model 3 whose audit status is 0 shows the in-review
                // label and hides the confirm button. Any other unpaid order hides the label and
                // shows the buy container.
                if (item.getPayModelId() == 3 && item.getAuditStatus() == 0) {
                    helper.setText(R.id.tv_order_status, "审核中");
                    tv_order_status.setTextColor(Color.parseColor("#FFA349"));
                    helper.getView(R.id.btn_confirm_receive).setVisibility(View.GONE);
                } else {
                    ll_order_buy_container.setVisibility(View.VISIBLE);
                    tv_order_status.setVisibility(View.GONE);
                }
                break;
            // Statuses 1 to 4 only set a label and a fixed colour. A status outside 0 to 4 keeps
            // the reset visibility and sets no label.
            case 1:   //待发货
                helper.setText(R.id.tv_order_status, "待发货");
                tv_order_status.setTextColor(Color.parseColor("#FFA349"));
                break;
            case 2:   //待收货
                helper.setText(R.id.tv_order_status, "已发货");
                tv_order_status.setTextColor(Color.parseColor("#FFA349"));
                break;
            case 3:   //已完成
                helper.setText(R.id.tv_order_status, "已完成");
                tv_order_status.setTextColor(Color.parseColor("#22F259"));
                break;
            case 4:   //已取消
                helper.setText(R.id.tv_order_status, "已取消");
                tv_order_status.setTextColor(Color.parseColor("#999999"));
                break;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The component is looked up from the adapter's own context here, not from the parent's.
        if (this.appComponent == null) {
            this.appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getContext());
            this.imageLoader = appComponent.imageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
