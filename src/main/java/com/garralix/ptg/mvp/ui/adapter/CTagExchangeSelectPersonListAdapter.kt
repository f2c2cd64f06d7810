/*
 * Renders a single-choice list of incoming requests, each row showing a selection icon and one
 * styled sentence built from the person's name, machine count and product name. selectItem keeps
 * at most one item selected and refreshes the list, while setCirculationMode switches every row's
 * wording between two request kinds.
 */
package com.garralix.ptg.mvp.ui.adapter

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garralix.ptg.R
import com.garralix.ptg.mvp.model.entity.CTagExchangeSelectPersonBean

class CTagExchangeSelectPersonListAdapter(data: ArrayList<CTagExchangeSelectPersonBean>) : BaseQuickAdapter<CTagExchangeSelectPersonBean, BaseViewHolder>(
    R.layout.item_c_tag_exchange_select_person_list, data
) {

    /**
     * Read only in convert and not refreshed by its setter, so the new wording shows once rows are
     * rebound.
     */
    private var circulationMode:Boolean = false

    override fun convert(helper: BaseViewHolder, item: CTagExchangeSelectPersonBean) {
        if (item.isSelect) {
            helper.setImageResource(
                R.id.iv_c_tag_exchange_select_person_status,
                R.mipmap.btn_address_select
            )
        } else {
            helper.setImageResource(R.id.iv_c_tag_exchange_select_person_status, R.mipmap.btn_pay_nor)
        }
        var font= ResourcesCompat.getFont(context,R.font.sf_ui_text_medium)
        // SpanUtils setters style the most recently appended span, so only realname gets the
        // medium font and gray color; the prefix and trailing sentence keep the default look.
        helper.setText(R.id.tv_c_tag_exchange_select_person_info,
            SpanUtils().append("盟友 ").append(item.realname + "").setTypeface(font!!)
                .setForegroundColor(Color.parseColor("#666666")).append(" 向您发起${item.machineNum}台${item.machineProductName}${if(circulationMode) "流通券流通申请" else "积分兑换申请"}").create())
    }

    /**
     * Walks every item so all others are cleared; a position outside the list clears every
     * selection and returns null.
     */
    fun selectItem(position: Int): CTagExchangeSelectPersonBean? {
        var bean:CTagExchangeSelectPersonBean? = null
        for (i in data.indices) {
            if (i == position) {
                data[i].isSelect = true
                bean = data[i]
            } else {
                data[i].isSelect = false
            }
        }
        notifyDataSetChanged()
        return bean
    }

    fun setCirculationMode(circulationMode: Boolean){
        this.circulationMode=circulationMode
    }
}
