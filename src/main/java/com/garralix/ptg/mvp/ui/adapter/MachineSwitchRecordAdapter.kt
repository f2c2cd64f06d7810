/*
 * Lists machine product-line switch records, each row showing the old and new product names, the
 * requested and successful machine counts, and the creation date reformatted for display.
 */
package com.garralix.ptg.mvp.ui.adapter

import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garralix.ptg.R
import com.garralix.ptg.mvp.model.entity.MachineSwitchRecordBean
import java.text.DateFormat
import java.text.SimpleDateFormat

class MachineSwitchRecordAdapter(layoutResId : Int, data: MutableList<MachineSwitchRecordBean>) : BaseQuickAdapter<MachineSwitchRecordBean, BaseViewHolder>(layoutResId, data) {

    /**
     * A year-month-day pattern with Chinese unit characters, created once and reused for every
     * row.
     */
    private var dateFormat: DateFormat = SimpleDateFormat("yyyy年MM月dd日")
    /**
     * Parses dateStr to milliseconds with TimeUtils' default pattern, then formats them with
     * dateFormat, so createTime must match that default.
     */
    private fun formatDate(dateStr: String): String {
        return TimeUtils.millis2String(TimeUtils.string2Millis(dateStr), dateFormat)
    }

    override fun convert(helper: BaseViewHolder, item: MachineSwitchRecordBean) {
        helper.setText(R.id.tv_machine_switch_old_product_info,SpanUtils().append("原业务线：").setForegroundColor(Color.parseColor("#666666")).append(item.oldProductName).setForegroundColor(Color.parseColor("#333333")).create())
        helper.setText(R.id.tv_machine_switch_new_product_info,SpanUtils().append("新业务线：").setForegroundColor(Color.parseColor("#666666")).append(item.newProductName).setForegroundColor(Color.parseColor("#333333")).create())
        // Labels are drawn in gray and values in darker gray; a quantity of 10 and successNum of 8
        // read as 10台 (变更成功8台).
        helper.setText(R.id.tv_machine_switch_machine_num,SpanUtils().append("转变台数：").setForegroundColor(Color.parseColor("#666666")).append("${item.quantity}台 (变更成功${item.successNum}台)").setForegroundColor(Color.parseColor("#333333")).create())
        helper.setText(R.id.tv_time,formatDate(item.createTime))
    }

}
