/*
 * Binds partner entries whose content depends on teamMode. Team mode shows the registration day,
 * the cumulative alliance amount and activations. The default mode hides the time and shows this
 * month's figures instead. The name carries the blurred mobile when one exists, and amount text
 * containing 亿 gets a separate colour.
 */
package com.garralix.ptg.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.garralix.ptg.R;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.mvp.model.entity.PartnerListBean;

import java.util.List;

public class PartnerListAdapter extends BaseQuickAdapter<PartnerListBean, BaseViewHolder> {

    private AppComponent appComponent;
    private ImageLoader imageLoader;
    private boolean teamMode;

    public PartnerListAdapter(int layoutResId, @Nullable List<PartnerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.appComponent == null) {
            this.appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(parent.getContext());
            this.imageLoader = appComponent.imageLoader();
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Returns "" for null or empty content, otherwise the content after " | ". So "Name" with
     * mobile "1**" reads "Name | 1**", and a missing mobile leaves just the name.
     */
    private String withSeparator(String content) {
        if (TextUtils.isEmpty(content)) return "";
        StringBuilder sb = new StringBuilder();
        sb.append(" | " + content);
        return sb.toString();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, PartnerListBean item) {
        TextView tv_item_partner_list_time = helper.getView(R.id.tv_item_partner_list_time);
        helper.setText(R.id.tv_item_partner_list_name, item.getRealname() + withSeparator(item.getMobileBlur()));
        TextView tv_item_partner_list_money = helper.getView(R.id.tv_item_partner_list_money);
        if (teamMode) {
            tv_item_partner_list_time.setVisibility(View.VISIBLE);
            // Keeps only the part of the creation time before the first space, so "D T" shows "D".
            // A time with no space is shown whole.
            tv_item_partner_list_time.setText("注册日期：" + item.getCreateTime().split(" ")[0]);
            tv_item_partner_list_money.setText("累计联盟交易额：" + MoneyUtils.formatWithUnit((item.getTeamTotalAmount())));
            helper.setText(R.id.tv_tv_item_partner_list_merchant, "累计联盟激活数：" + item.getTeamMerchantNum() + "户");
        } else {
            tv_item_partner_list_time.setVisibility(View.GONE);
            tv_item_partner_list_money.setText("本月联盟交易额：" + MoneyUtils.formatWithUnit((item.getCurrentMonthTotalAmount())));
            helper.setText(R.id.tv_tv_item_partner_list_merchant, "本月联盟激活数：" + item.getCurrentMonthMerchantNum() + "户");
        }
        // Checks the text just set in either mode, label included. Every bind recolours the row,
        // so a recycled row never keeps the other colour.
        if (tv_item_partner_list_money.getText().toString().contains("亿")) {
            tv_item_partner_list_money.setTextColor(Color.parseColor("#344A92"));
        } else {
            tv_item_partner_list_money.setTextColor(Color.parseColor("#666666"));
        }
    }


    /**
     * Only stores the flag. Rows already bound change only when they are bound again.
     */
    public void setTeamMode(boolean teamMode) {
        this.teamMode = teamMode;
    }

}
