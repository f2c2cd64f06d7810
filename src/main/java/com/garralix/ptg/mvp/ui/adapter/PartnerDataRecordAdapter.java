/*
 * Binds one partner data record per row. The date is split into a plain first part and a larger
 * bold second line. Own and team amounts are formatted with a unit, and the 亿元 unit gets a fixed
 * colour. Own and team new merchant counts get the 户 suffix.
 */
package com.garralix.ptg.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.ptg.R;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.mvp.model.entity.PartnerDataRecordBean;

import java.util.List;

public class PartnerDataRecordAdapter extends BaseQuickAdapter<PartnerDataRecordBean, BaseViewHolder> {

    public PartnerDataRecordAdapter(int layoutResId, @Nullable List<PartnerDataRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder helper, PartnerDataRecordBean item) {
        TextView tv_item_partner_data_record_time = helper.getView(R.id.tv_item_partner_data_record_time);
        TextView tv_item_partner_data_record_money_self = helper.getView(R.id.tv_item_partner_data_record_money_self);
        TextView tv_item_partner_data_record_money_team = helper.getView(R.id.tv_item_partner_data_record_money_team);
        TextView tv_item_partner_data_record_merchant_self = helper.getView(R.id.tv_item_partner_data_record_merchant_self);
        TextView tv_item_partner_data_record_merchant_team = helper.getView(R.id.tv_item_partner_data_record_merchant_team);

        String date = item.getDate();
        // The date must be non-empty and contain a dash, otherwise the time text is not set here.
        // "aaaa-bb-cc" shows "aaaa" and then "bb-cc" on a new line. With a single dash, only the
        // second part follows the line break.
        if (!TextUtils.isEmpty(date) && date.contains("-")) {
            String[] dateSplit = date.split("-");
            if (dateSplit.length > 2) {
                // SpanUtils applies setFontSize and setFontFamily to the segment appended just
                // before them. So only the second line becomes 16sp bold, and the first part keeps
                // the view's own style.
                tv_item_partner_data_record_time.setText(new SpanUtils()
                        .append(dateSplit[0])
                        .append("\n" + dateSplit[1] + "-" + dateSplit[2])
                        .setFontSize(16, true)
                        .setFontFamily("bold")
                        .create());
            } else if (dateSplit.length == 2) {
                tv_item_partner_data_record_time.setText(new SpanUtils()
                        .append(dateSplit[0])
                        .append("\n" + dateSplit[1])
                        .setFontSize(16, true)
                        .setFontFamily("bold")
                        .create());
            }
        }

        String totalMoneyString = MoneyUtils.formatWithUnit(item.getTotalAmount());
        String teamTotalMoneyString = MoneyUtils.formatWithUnit(item.getTeamTotalAmount());
        //如果需要部分数字颜色固定，可采用Span分段显示
        if (totalMoneyString.contains("亿元")) {
            // split drops trailing empty strings, so text ending in the unit, such as "1.5亿元",
            // yields just "1.5". The number keeps the view's colour, and only the re-appended unit
            // gets the fixed colour.
            String[] split = totalMoneyString.split("亿元");
            tv_item_partner_data_record_money_self.setText(new SpanUtils().append(split[0])
                    .append("亿元").setForegroundColor(Color.parseColor("#333333"))
                    .create());
        } else {
            tv_item_partner_data_record_money_self.setText(totalMoneyString);
        }

        // The team amount follows the same rule as the own amount above.
        if (teamTotalMoneyString.contains("亿元")) {
            String[] split = teamTotalMoneyString.split("亿元");
            tv_item_partner_data_record_money_team.setText(new SpanUtils().append(split[0])
                    .append("亿元").setForegroundColor(Color.parseColor("#333333"))
                    .create());
        } else {
            tv_item_partner_data_record_money_team.setText(teamTotalMoneyString);
        }

        // Counts are appended as they come, so 12 becomes "12户".
        tv_item_partner_data_record_merchant_self.setText(item.getNeoMerchantNum() + "户");
        tv_item_partner_data_record_merchant_team.setText(item.getTeamNeoMerchantNum() + "户");

    }
}
