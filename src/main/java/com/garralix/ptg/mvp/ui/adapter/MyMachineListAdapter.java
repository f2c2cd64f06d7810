package com.garralix.ptg.mvp.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garralix.ptg.R;
import com.garralix.ptg.mvp.model.entity.MachineBean;

import java.util.List;
import java.util.Set;

/**
 * One row a machine: serial, product and state; where machines are picked, a mark for the picked serials.
 */
public class MyMachineListAdapter extends BaseQuickAdapter<MachineBean, BaseViewHolder> {
    /**
     * Held by reference, not copied; the owner edits it and must redraw the rows for the marks to
     * change.
     */
    private final Set<String> selectedSns;

    /**
     * @param selectedSns the picked serials, or null where machines are not picked
     */
    public MyMachineListAdapter(int layoutResId, List<MachineBean> data, Set<String> selectedSns) {
        super(layoutResId, data);
        this.selectedSns = selectedSns;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MachineBean item) {
        holder.setText(R.id.tv_machine_sn, item.getSn());
        holder.setText(R.id.tv_machine_product_name, item.getProductName());
        // Status 0 is unbound and 1 is bound; any other value reads as activated.
        holder.setText(R.id.tv_machine_status, item.getStatus() == 0 ? "未绑定" : item.getStatus() == 1 ? "已绑定" : "已激活");
        // A null set hides the mark, and its image is then left unset.
        holder.setGone(R.id.iv_machine_select, selectedSns == null);
        if (selectedSns != null) {
            // Matched by serial, so rows sharing a serial are marked together.
            holder.setImageResource(R.id.iv_machine_select, selectedSns.contains(item.getSn()) ? R.mipmap.btn_address_select : R.mipmap.btn_pay_nor);
        }
    }
}
