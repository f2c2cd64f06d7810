/*
 * Connects MachineDeliverRecycleRecordActivity's list, refresh layout and two type texts to the
 * inflated layout by id. It routes clicks on both texts to the activity's onViewClicked through
 * debouncing listeners. The two clickable views are kept in fields so unbind can detach their
 * listeners after clearing the activity's fields, and unbind may run only once.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garralix.ptg.R;

public class MachineDeliverRecycleRecordActivity_ViewBinding implements Unbinder {
    private MachineDeliverRecycleRecordActivity target;

    /**
     * Deliver text view, kept so unbind can remove its click listener.
     */
    private View view;
    /**
     * Receive text view, kept for the same reason.
     */
    private View view1;

    @UiThread
    public MachineDeliverRecycleRecordActivity_ViewBinding(final MachineDeliverRecycleRecordActivity target, View source) {
        this.target = target;

        // This local view shadows the field and is reused for each clickable view; the fields are
        // set through this.view and view1.
        View view;
        target.rvRecordList = Utils.findRequiredViewAsType(source, R.id.rv_record_list, "field 'rvRecordList'", RecyclerView.class);
        target.srlRecordList = Utils.findRequiredViewAsType(source, R.id.srl_record_list, "field 'srlRecordList'", SmartRefreshLayout.class);
        // findRequiredView throws when the id is missing and castView throws when the view is not
        // a TextView; the quoted text names the field and method in that message.
        view = Utils.findRequiredView(source, R.id.tv_machine_deliver_record_deliver, "field 'tvMachineDeliverRecordDeliver' and method 'onViewClicked'");
        target.tvMachineDeliverRecordDeliver = Utils.castView(view, R.id.tv_machine_deliver_record_deliver, "field 'tvMachineDeliverRecordDeliver'", TextView.class);
        this.view = view;
        // DebouncingOnClickListener accepts one click, then ignores clicks on any debounced view
        // until a re-enable task it posts to the main thread runs, and only then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_machine_deliver_record_receive, "field 'tvMachineDeliverRecordReceive' and method 'onViewClicked'");
        target.tvMachineDeliverRecordReceive = Utils.castView(view, R.id.tv_machine_deliver_record_receive, "field 'tvMachineDeliverRecordReceive'", TextView.class);

        view1 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MachineDeliverRecycleRecordActivity target = this.target;
        // target is cleared first, so a second call throws instead of detaching again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecordList = null;
        target.srlRecordList = null;
        target.tvMachineDeliverRecordDeliver = null;
        target.tvMachineDeliverRecordReceive = null;

        // Here view names the field; removing both listeners stops clicks from reaching an
        // activity that is no longer bound.
        view.setOnClickListener(null);
        view = null;
        view1.setOnClickListener(null);
        view1 = null;
    }
}
