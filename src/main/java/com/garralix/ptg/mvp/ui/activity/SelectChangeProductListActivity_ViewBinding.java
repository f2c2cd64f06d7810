/*
 * A ButterKnife Unbinder that fills five view fields of SelectChangeProductListActivity from a
 * source view and clears them again on unbind. Each binding may be unbound once; a second call
 * throws.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garralix.ptg.R;

/**
 * Binds the product list, the confirm button, the info line and the machine block.
 */
public class SelectChangeProductListActivity_ViewBinding implements Unbinder {
    private SelectChangeProductListActivity target;

    @UiThread
    public SelectChangeProductListActivity_ViewBinding(SelectChangeProductListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of another type; the
        // quoted text names the field in that error.
        target.rvSelectChangeProductList = Utils.findRequiredViewAsType(source, R.id.rv_select_change_product_list, "field 'rvSelectChangeProductList'", RecyclerView.class);
        target.btnConfirmSwitch = Utils.findRequiredViewAsType(source, R.id.btn_confirm_switch, "field 'btnConfirmSwitch'", Button.class);
        target.tvSelectChangeInfo = Utils.findRequiredViewAsType(source, R.id.tv_select_change_info, "field 'tvSelectChangeInfo'", TextView.class);
        target.llBindMachineShowContainer = Utils.findRequiredViewAsType(source, R.id.ll_bind_machine_show_container, "field 'llBindMachineShowContainer'", LinearLayout.class);
        target.tvSwitchMachineSn = Utils.findRequiredViewAsType(source, R.id.tv_switch_machine_sn, "field 'tvSwitchMachineSn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectChangeProductListActivity target = this.target;
        // target is cleared after the first unbind, so a repeated unbind fails loudly instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be collected even if the activity object lives on.
        target.rvSelectChangeProductList = null;
        target.btnConfirmSwitch = null;
        target.tvSelectChangeInfo = null;
        target.llBindMachineShowContainer = null;
        target.tvSwitchMachineSn = null;
    }
}
