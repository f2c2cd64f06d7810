/*
 * Connects a MyMachineActivity to the views of an already inflated layout, and later releases
 * them. The constructor looks up each view by resource id under source and assigns the typed
 * reference to a field of the activity. For clickable views it also installs a debouncing listener
 * that forwards to one of four activity handlers: onViewClicked, onFilterClick, onChartClick or
 * onMachineNetStatusClick. Each view that gets a listener is also kept in a private field here, so
 * that unbind can detach it. Calls go constructor first, then unbind at most once, because a
 * second unbind throws.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garralix.ptg.R;
import com.garralix.ptg.app.view.ClearEditText;
import com.garralix.ptg.app.view.MachineTabLayout;
import com.garralix.ptg.app.view.custom_product.CustomProductPopView;
import com.garralix.ptg.app.view.custom_product.CustomProductTitleView;

/**
 * Implements the library's Unbinder contract, so whoever holds this object can release every
 * binding it made through the single unbind method.
 */
public class MyMachineActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value here marks bindings as already
     * released, and unbind checks it before doing anything else.
     */
    private MyMachineActivity activity;
    /**
     * Each of these private View fields holds one view that received a click listener, so unbind
     * can call setOnClickListener(null) on it. Views bound without a listener, such as etSearch,
     * are not kept here and are released only through the activity's own fields.
     */
    private View llFilterView;
    private View tvMachineStatusAllView;
    private View tvMachineStatusActiveView;
    private View tvMachineStatusUnbindView;
    private View tvMachineStatusBindView;
    private View tvMachineLabelAllView;
    private View tvMachineReachLabelView;
    private View ivChartCloseView;
    private View tvChartCountView;
    private View viewTransparentBgView;
    private View tvConfirmBtnView;
    private View ivMachineScanView;
    private View flPersonInfoView;
    private View flSwitchInfoView;
    private View tvMachineNetAllView;
    private View tvMachineNet2gView;
    private View tvMachineNet3gView;
    private View tvMachineNet4gView;
    private View headerClickView;
    private View llTimeSortView;
    private View viewFilterShadowView;
    private View imgvBackView;
    private View ivStartNoScanView;
    private View ivEndNoScanView;
    private View tvFilterResetView;
    private View tvFilterConfirmView;
    private View flSelectAllBtnView;
    private View tvChartClearView;

    @UiThread
    public MyMachineActivity_ViewBinding(final MyMachineActivity target, View source) {
        // Stored before any lookup. If a later lookup throws, the constructor never completes, so
        // no caller ends up holding a half-filled binding.
        activity = target;


        // findRequiredViewAsType both finds the view and checks that it is a ClearEditText. A view
        // of another class under et_search throws instead of being cast silently.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
        target.rvMachineList = Utils.findRequiredViewAsType(source, R.id.rv_machine_list, "field 'rvMachineList'", RecyclerView.class);
        // One local is reused for every view that needs a listener, with or without an activity
        // field. Each block overwrites it before use.
        View view;
        // The two-step form, findRequiredView then castView, is used when the view also gets a
        // listener. The untyped reference is kept for the listener and the binding field, and the
        // typed reference goes to the activity field.
        view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onViewClicked'");
        target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        // Kept so unbind can remove the listener. Without it, the listener, which captures target,
        // would stay attached to the view after unbinding.
        llFilterView = view;
        // DebouncingOnClickListener ignores a click that arrives before the re-enable step it
        // posts to the main thread after the previous click, including a click on another
        // debounced view. A fast double tap therefore reaches onViewClicked once. The anonymous
        // class captures the target parameter, which is why it is declared final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The status and label filter options, plus the reset and confirm buttons further down,
        // all route to the single handler onFilterClick. The handler receives the clicked view v,
        // and its id is what tells them apart.
        view = Utils.findRequiredView(source, R.id.tv_machine_status_all, "field 'tvMachineStatusAll' and method 'onFilterClick'");
        target.tvMachineStatusAll = Utils.castView(view, R.id.tv_machine_status_all, "field 'tvMachineStatusAll'", TextView.class);
        tvMachineStatusAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_machine_status_active, "field 'tvMachineStatusActive' and method 'onFilterClick'");
        target.tvMachineStatusActive = Utils.castView(view, R.id.tv_machine_status_active, "field 'tvMachineStatusActive'", TextView.class);
        tvMachineStatusActiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(v);
            }
        });
        // The field tvMachineStatusUnbind is bound to R.id.tv_machine_status_no_active. The quoted
        // description uses the field name, so a missing view is reported under that name rather
        // than the id's.
        view = Utils.findRequiredView(source, R.id.tv_machine_status_no_active, "field 'tvMachineStatusUnbind' and method 'onFilterClick'");
        target.tvMachineStatusUnbind = Utils.castView(view, R.id.tv_machine_status_no_active, "field 'tvMachineStatusUnbind'", TextView.class);
        tvMachineStatusUnbindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_machine_status_bind, "field 'tvMachineStatusBind' and method 'onFilterClick'");
        target.tvMachineStatusBind = Utils.castView(view, R.id.tv_machine_status_bind, "field 'tvMachineStatusBind'", TextView.class);
        tvMachineStatusBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_machine_label_all, "field 'tvMachineLabelAll' and method 'onFilterClick'");
        target.tvMachineLabelAll = Utils.castView(view, R.id.tv_machine_label_all, "field 'tvMachineLabelAll'", TextView.class);
        tvMachineLabelAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_machine_reach_label, "field 'tvMachineReachLabel' and method 'onFilterClick'");
        target.tvMachineReachLabel = Utils.castView(view, R.id.tv_machine_reach_label, "field 'tvMachineReachLabel'", TextView.class);
        tvMachineReachLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(v);
            }
        });
        // These are plain lookups with no listener: the views only need a typed field on the
        // activity. No binding-side View field is kept for them, so unbind clears just the
        // activity fields.
        target.etStartNo = Utils.findRequiredViewAsType(source, R.id.et_start_no, "field 'etStartNo'", ClearEditText.class);
        target.etEndNo = Utils.findRequiredViewAsType(source, R.id.et_end_no, "field 'etEndNo'", ClearEditText.class);
        target.llFilterContainer = Utils.findRequiredViewAsType(source, R.id.ll_filter_container, "field 'llFilterContainer'", LinearLayout.class);
        target.tvMachineCount = Utils.findRequiredViewAsType(source, R.id.tv_machine_count, "field 'tvMachineCount'", TextView.class);
        target.tvChartCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_chart_count_title, "field 'tvChartCountTitle'", TextView.class);
        // The chart controls all send clicks to onChartClick: ivChartClose, tvChartCount,
        // viewTransparentBg and tvConfirmBtn, and later fl_select_all_btn and tv_chart_clear.
        view = Utils.findRequiredView(source, R.id.iv_chart_close, "field 'ivChartClose' and method 'onChartClick'");
        target.ivChartClose = Utils.castView(view, R.id.iv_chart_close, "field 'ivChartClose'", ImageView.class);
        ivChartCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChartClick(v);
            }
        });
        target.rvChartList = Utils.findRequiredViewAsType(source, R.id.rv_chart_list, "field 'rvChartList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_chart_count, "field 'tvChartCount' and method 'onChartClick'");
        target.tvChartCount = Utils.castView(view, R.id.tv_chart_count, "field 'tvChartCount'", TextView.class);
        tvChartCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChartClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_transparent_bg, "field 'viewTransparentBg' and method 'onChartClick'");
        // No castView here, so the found View is assigned as it is. Any view class under
        // view_transparent_bg is accepted, and no type check can fail for it.
        target.viewTransparentBg = view;
        viewTransparentBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChartClick(v);
            }
        });
        target.llChart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'llChart'", LinearLayout.class);
        // The field tvConfirmBtn is bound to R.id.tv_confirm_deliver_btn. Error messages use the
        // field name, not the id name.
        view = Utils.findRequiredView(source, R.id.tv_confirm_deliver_btn, "field 'tvConfirmBtn' and method 'onChartClick'");
        target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_deliver_btn, "field 'tvConfirmBtn'", TextView.class);
        tvConfirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChartClick(v);
            }
        });
        target.tvSelectText = Utils.findRequiredViewAsType(source, R.id.tv_select_text, "field 'tvSelectText'", TextView.class);
        target.ivSelectImage = Utils.findRequiredViewAsType(source, R.id.iv_select_image, "field 'ivSelectImage'", ImageView.class);
        target.tvFilterMachineTitle = Utils.findRequiredViewAsType(source, R.id.tv_filter_machine_title, "field 'tvFilterMachineTitle'", TextView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
        target.tvMachinePersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_machine_person_info, "field 'tvMachinePersonInfo'", TextView.class);
        target.tvMachinePersonReferKey = Utils.findRequiredViewAsType(source, R.id.tv_machine_person_refer_key, "field 'tvMachinePersonReferKey'", TextView.class);
        target.tvMachineNoPersonTip = Utils.findRequiredViewAsType(source, R.id.tv_machine_no_person_tip, "field 'tvMachineNoPersonTip'", TextView.class);
        // onViewClicked is shared by ll_filter, this scan icon, fl_person_info, fl_switch_info,
        // the view found by the numeric id, ll_time_sort, view_filter_shadow, imgv_back and the
        // two number-scan icons. The handler separates them by the id of v.
        view = Utils.findRequiredView(source, R.id.iv_machine_scan, "field 'ivMachineScan' and method 'onViewClicked'");
        target.ivMachineScan = Utils.castView(view, R.id.iv_machine_scan, "field 'ivMachineScan'", ImageView.class);
        ivMachineScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.srlMachineList = Utils.findRequiredViewAsType(source, R.id.srl_machine_list, "field 'srlMachineList'", SmartRefreshLayout.class);
        target.flBottomButtonContainer = Utils.findRequiredViewAsType(source, R.id.fl_bottom_button_container, "field 'flBottomButtonContainer'", FrameLayout.class);
        target.tabChartList = Utils.findRequiredViewAsType(source, R.id.tab_chart_list, "field 'tabChartList'", MachineTabLayout.class);
        view = Utils.findRequiredView(source, R.id.fl_person_info, "field 'flPersonInfo' and method 'onViewClicked'");
        target.flPersonInfo = Utils.castView(view, R.id.fl_person_info, "field 'flPersonInfo'", FrameLayout.class);
        flPersonInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_switch_info, "field 'flSwitchInfo' and method 'onViewClicked'");
        target.flSwitchInfo = Utils.castView(view, R.id.fl_switch_info, "field 'flSwitchInfo'", FrameLayout.class);
        flSwitchInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSwitchInfo = Utils.findRequiredViewAsType(source, R.id.tv_switch_info, "field 'tvSwitchInfo'", TextView.class);
        target.flSwitchChartTitle = Utils.findRequiredViewAsType(source, R.id.fl_switch_chart_title, "field 'flSwitchChartTitle'", FrameLayout.class);
        target.customProductMachineTitleView = Utils.findRequiredViewAsType(source, R.id.custom_product_machine_title_view, "field 'customProductMachineTitleView'", CustomProductTitleView.class);
        // The four network choices, all, 2g, 3g and 4g, each call onMachineNetStatusClick, passing
        // their own view as v.
        view = Utils.findRequiredView(source, R.id.tv_machine_net_all, "field 'tvMachineNetAll' and method 'onMachineNetStatusClick'");
        target.tvMachineNetAll = Utils.castView(view, R.id.tv_machine_net_all, "field 'tvMachineNetAll'", TextView.class);
        tvMachineNetAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMachineNetStatusClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_machine_net_2g, "field 'tvMachineNet2g' and method 'onMachineNetStatusClick'");
        target.tvMachineNet2g = Utils.castView(view, R.id.tv_machine_net_2g, "field 'tvMachineNet2g'", TextView.class);
        tvMachineNet2gView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMachineNetStatusClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_machine_net_3g, "field 'tvMachineNet3g' and method 'onMachineNetStatusClick'");
        target.tvMachineNet3g = Utils.castView(view, R.id.tv_machine_net_3g, "field 'tvMachineNet3g'", TextView.class);
        tvMachineNet3gView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMachineNetStatusClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_machine_net_4g, "field 'tvMachineNet4g' and method 'onMachineNetStatusClick'");
        target.tvMachineNet4g = Utils.castView(view, R.id.tv_machine_net_4g, "field 'tvMachineNet4g'", TextView.class);
        tvMachineNet4gView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMachineNetStatusClick(v);
            }
        });
        // Custom view classes are type-checked the same way as framework ones. A plain View placed
        // under view_machine_pop would make this line throw.
        target.viewMachinePop = Utils.findRequiredViewAsType(source, R.id.view_machine_pop, "field 'viewMachinePop'", CustomProductPopView.class);
        target.tvMachineChartTitle = Utils.findRequiredViewAsType(source, R.id.tv_machine_chart_title, "field 'tvMachineChartTitle'", TextView.class);
        // Looked up by a literal integer id rather than an R.id name. The description names only
        // the method because no activity field receives this view, so headerClickView is the only
        // reference kept to it.
        view = Utils.findRequiredView(source, 2131297694, "method 'onViewClicked'");
        headerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on, each view is bound only for its click. The activity gets no field, and the
        // private field set next is the only reference this binding keeps.
        view = Utils.findRequiredView(source, R.id.ll_time_sort, "method 'onViewClicked'");
        llTimeSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_filter_shadow, "method 'onViewClicked'");
        viewFilterShadowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgv_back, "method 'onViewClicked'");
        imgvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_start_no_scan, "method 'onViewClicked'");
        ivStartNoScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_end_no_scan, "method 'onViewClicked'");
        ivEndNoScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Reset and confirm in the filter panel share onFilterClick with the status and label
        // options bound above.
        view = Utils.findRequiredView(source, R.id.tv_filter_reset, "method 'onFilterClick'");
        tvFilterResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_filter_confirm, "method 'onFilterClick'");
        tvFilterConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterClick(v);
            }
        });
        // These are the last two listener bindings. Both feed onChartClick, like the chart
        // controls bound earlier.
        view = Utils.findRequiredView(source, R.id.fl_select_all_btn, "method 'onChartClick'");
        flSelectAllBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChartClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_chart_clear, "method 'onChartClick'");
        tvChartClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChartClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local, checked, and then cleared before any other work. A
        // second call therefore finds null and throws IllegalStateException. Without this check it
        // would reach llFilterView.setOnClickListener on a field already set to null.
        MyMachineActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;


        // Clearing the activity's view fields drops the references it held to this layout's views.
        // After this point, activity code that reads a field such as etSearch gets null.
        target.etSearch = null;
        target.ivSort = null;
        target.rvMachineList = null;
        target.llFilter = null;
        target.tvMachineStatusAll = null;
        target.tvMachineStatusActive = null;
        target.tvMachineStatusUnbind = null;
        target.tvMachineStatusBind = null;
        target.tvMachineLabelAll = null;
        target.tvMachineReachLabel = null;
        target.etStartNo = null;
        target.etEndNo = null;
        target.llFilterContainer = null;
        target.tvMachineCount = null;
        target.tvChartCountTitle = null;
        target.ivChartClose = null;
        target.rvChartList = null;
        target.tvChartCount = null;
        // viewTransparentBg is released twice: once through this activity field and once through
        // viewTransparentBgView below, because it also carries a listener.
        target.viewTransparentBg = null;
        target.llChart = null;
        target.tvConfirmBtn = null;
        target.tvSelectText = null;
        target.ivSelectImage = null;
        target.tvFilterMachineTitle = null;
        target.toolBar = null;
        target.tvMachinePersonInfo = null;
        target.tvMachinePersonReferKey = null;
        target.tvMachineNoPersonTip = null;
        target.ivMachineScan = null;
        target.srlMachineList = null;
        target.flBottomButtonContainer = null;
        target.tabChartList = null;
        target.flPersonInfo = null;
        target.flSwitchInfo = null;
        target.tvSwitchInfo = null;
        target.flSwitchChartTitle = null;
        target.customProductMachineTitleView = null;
        target.tvMachineNetAll = null;
        target.tvMachineNet2g = null;
        target.tvMachineNet3g = null;
        target.tvMachineNet4g = null;
        target.viewMachinePop = null;
        target.tvMachineChartTitle = null;

        // Each listener is detached before its field is nulled. The order matters, because once
        // the field is null nothing is left here to reach the view. Detaching breaks the link from
        // view to listener to activity that the captured target creates.
        llFilterView.setOnClickListener(null);
        llFilterView = null;
        tvMachineStatusAllView.setOnClickListener(null);
        tvMachineStatusAllView = null;
        tvMachineStatusActiveView.setOnClickListener(null);
        tvMachineStatusActiveView = null;
        tvMachineStatusUnbindView.setOnClickListener(null);
        tvMachineStatusUnbindView = null;
        tvMachineStatusBindView.setOnClickListener(null);
        tvMachineStatusBindView = null;
        tvMachineLabelAllView.setOnClickListener(null);
        tvMachineLabelAllView = null;
        tvMachineReachLabelView.setOnClickListener(null);
        tvMachineReachLabelView = null;
        ivChartCloseView.setOnClickListener(null);
        ivChartCloseView = null;
        tvChartCountView.setOnClickListener(null);
        tvChartCountView = null;
        viewTransparentBgView.setOnClickListener(null);
        viewTransparentBgView = null;
        tvConfirmBtnView.setOnClickListener(null);
        tvConfirmBtnView = null;
        ivMachineScanView.setOnClickListener(null);
        ivMachineScanView = null;
        flPersonInfoView.setOnClickListener(null);
        flPersonInfoView = null;
        flSwitchInfoView.setOnClickListener(null);
        flSwitchInfoView = null;
        tvMachineNetAllView.setOnClickListener(null);
        tvMachineNetAllView = null;
        tvMachineNet2gView.setOnClickListener(null);
        tvMachineNet2gView = null;
        tvMachineNet3gView.setOnClickListener(null);
        tvMachineNet3gView = null;
        tvMachineNet4gView.setOnClickListener(null);
        tvMachineNet4gView = null;
        // Views bound only for their click, starting with headerClickView, have no activity field
        // to clear above. This block is the only place their listeners are removed.
        headerClickView.setOnClickListener(null);
        headerClickView = null;
        llTimeSortView.setOnClickListener(null);
        llTimeSortView = null;
        viewFilterShadowView.setOnClickListener(null);
        viewFilterShadowView = null;
        imgvBackView.setOnClickListener(null);
        imgvBackView = null;
        ivStartNoScanView.setOnClickListener(null);
        ivStartNoScanView = null;
        ivEndNoScanView.setOnClickListener(null);
        ivEndNoScanView = null;
        tvFilterResetView.setOnClickListener(null);
        tvFilterResetView = null;
        tvFilterConfirmView.setOnClickListener(null);
        tvFilterConfirmView = null;
        flSelectAllBtnView.setOnClickListener(null);
        flSelectAllBtnView = null;
        // This removes the last listener. Once unbind returns, the binding holds no view or
        // activity reference, and any further unbind call fails at the null check.
        tvChartClearView.setOnClickListener(null);
        tvChartClearView = null;
    }
}
