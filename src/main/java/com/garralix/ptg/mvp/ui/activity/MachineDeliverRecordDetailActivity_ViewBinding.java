/*
 * Connects MachineDeliverRecordDetailActivity's six view fields to views in the inflated layout by
 * id when constructed, and clears them again in unbind. The constructor runs on the UI thread with
 * a source view that must contain every id, and unbind may run only once.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garralix.ptg.R;
import com.garralix.ptg.app.view.MachineTabLayout;

public class MachineDeliverRecordDetailActivity_ViewBinding implements Unbinder {
    private MachineDeliverRecordDetailActivity target;

    @UiThread
    public MachineDeliverRecordDetailActivity_ViewBinding(MachineDeliverRecordDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
        // id is missing or the view has another type, so a layout lacking one of these ids fails
        // at bind time.
        target.tvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'tvPersonInfo'", TextView.class);
        target.tvTimeInfo = Utils.findRequiredViewAsType(source, R.id.tv_time_info, "field 'tvTimeInfo'", TextView.class);
        target.tvMachineInfo = Utils.findRequiredViewAsType(source, R.id.tv_machine_info, "field 'tvMachineInfo'", TextView.class);
        target.tabProductList = Utils.findRequiredViewAsType(source, R.id.tab_product_list, "field 'tabProductList'", MachineTabLayout.class);
        target.rvDetailMachineList = Utils.findRequiredViewAsType(source, R.id.rv_detail_machine_list, "field 'rvDetailMachineList'", RecyclerView.class);
        target.tvMachineListTitle = Utils.findRequiredViewAsType(source, R.id.tv_machine_list_title, "field 'tvMachineListTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MachineDeliverRecordDetailActivity target = this.target;
        // target is cleared before the fields, so a second unbind finds null and throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once the binding ends.
        target.tvPersonInfo = null;
        target.tvTimeInfo = null;
        target.tvMachineInfo = null;
        target.tabProductList = null;
        target.rvDetailMachineList = null;
        target.tvMachineListTitle = null;
    }
}
