/*
 * Lists products with their machine counts and hides the bottom divider under the last row.
 */
package com.garralix.ptg.mvp.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garralix.ptg.R
import com.garralix.ptg.mvp.model.entity.MachineTransactionBean

class MachineTransactionNoBindListAdapter(layoutResId : Int,data: MutableList<MachineTransactionBean.ProductMachineList>) : BaseQuickAdapter<MachineTransactionBean.ProductMachineList, BaseViewHolder>(layoutResId, data){

    override fun convert(holder: BaseViewHolder, item: MachineTransactionBean.ProductMachineList) {
        holder.setText(R.id.tv_product_name,item.productName)
        holder.setText(R.id.tv_product_machine_count,"${item.quantity}台")
        var viewLine = holder.getView<View>(R.id.view_machine_transaction_bottom_line)
        // indexOf returns the first element equal to item. With three items, the one at index 2
        // equals size-1 and loses its line, while the other rows set it visible again after
        // recycling.
        if (data.indexOf(item) == data.size-1){
            viewLine.visibility=View.GONE
        }else{
            viewLine.visibility=View.VISIBLE
        }
    }

}
