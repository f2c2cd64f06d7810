/*
 * Lists machine serial numbers from a switch-record detail, drawing each in two parts so that its
 * last six characters stand out.
 */
package com.garralix.ptg.mvp.ui.adapter

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garralix.ptg.R
import com.garralix.ptg.mvp.model.entity.MachineSwitchRecordDetailBean

class MachineSwitchRecordDetailMachineListAdapter( layoutResId : Int, data: ArrayList<MachineSwitchRecordDetailBean>) : BaseQuickAdapter<MachineSwitchRecordDetailBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: MachineSwitchRecordDetailBean) {

        var spanUtils = SpanUtils()
        // Splits sn before its last six characters. A 10-character sn gives a 4-character head at
        // 12sp plus a space, then a 6-character tail at 14sp in bold theme color. sn needs at
        // least six characters, or substring throws.
        spanUtils.append(item.sn.substring(0, item.sn.length - 6) + " ").setFontSize(12, true).append(
            item.sn.substring(
                item.sn.length - 6
            )
        ).setFontSize(14, true).setTypeface(ResourcesCompat.getFont(context, R.font.sf_ui_text_bold)!!)
            .setForegroundColor(ContextCompat.getColor(context, R.color.public_theme_color))

        helper.setText(R.id.tv_sn,spanUtils.create())

    }

}
