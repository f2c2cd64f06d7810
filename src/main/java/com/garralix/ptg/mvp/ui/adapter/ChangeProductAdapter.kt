/*
 * Lists product names and gives one row a selected background by comparing each row's layout
 * position with selectedPosition.
 */
package com.garralix.ptg.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garralix.ptg.R
import com.garralix.ptg.mvp.model.entity.ChangeProductBean

class ChangeProductAdapter(data: ArrayList<ChangeProductBean>) : BaseQuickAdapter<ChangeProductBean, BaseViewHolder>(R.layout.item_change_product, data) {

    /**
     * -1 matches no row, so nothing looks selected at first; setSelectedPosition does not refresh,
     * so the caller must notify the adapter before the new background shows.
     */
    private var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: ChangeProductBean) {
        val tvName = holder.getView<TextView>(R.id.tv_item_change_product_name)
        tvName.text = item.name
        if (holder.layoutPosition == selectedPosition){
            tvName.setBackgroundResource(R.drawable.shape_item_change_product_name_bg_sel)
        }else{
            tvName.setBackgroundResource(R.drawable.shape_item_change_product_name_bg_nor)
        }
    }

    //设置选中的项
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }
}
