/*
 * Loads the user's machines page by page through the presenter, sending every filter field with
 * each request, and in the picking modes lets rows be picked into selectedSns. selectedSns is the
 * shared state: row taps, select-all, clear and product change edit it, and showSelected copies it
 * into chartSns and redraws the counts and both lists. Filter and network taps only change fields
 * and highlights until the filter confirm reloads from page 1. Scan results come back over
 * EventBus and partner and target product through onActivityResult, and confirm checks them before
 * calling the presenter.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.app.util.ActivityNavigator;
import com.garralix.ptg.app.view.ClearEditText;
import com.garralix.ptg.app.view.MachineTabLayout;
import com.garralix.ptg.app.view.custom_product.CustomProductPopView;
import com.garralix.ptg.app.view.custom_product.CustomProductTitleView;
import com.garralix.ptg.contract.MachineView;
import com.garralix.ptg.component.DaggerMyMachineComponent;
import com.garralix.ptg.di.module.MyMachineModule;
import com.garralix.ptg.mvp.model.entity.CommonProductBean;
import com.garralix.ptg.mvp.model.entity.MachineBean;
import com.garralix.ptg.mvp.model.entity.PartnerSearchBean;
import com.garralix.ptg.mvp.model.entity.ScanBean;
import com.garralix.ptg.mvp.model.entity.SelectChangeProductBean;
import com.garralix.ptg.mvp.presenter.MyMachinePresenter;
import com.garralix.ptg.mvp.ui.adapter.DeliverRecordListDetailMachineListAdapter;
import com.garralix.ptg.mvp.ui.adapter.MyMachineListAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * My machines of one product, filtered by state, label, network, serial range and search, a page at a time. Opened
 * with "productId" (-1: none), "machineStatus" (0 unbound, 1 bound, 2 active; absent: all) and "activityShowType"
 * (0 delivery, 2 stock change; absent: the plain list). In the two picking modes machines are picked into a chart;
 * a delivery sends the picked machines to the partner picked in the partner search, a stock change moves them to
 * the product chosen in the product list (its records open from the title bar).
 */
public class MyMachineActivity extends MyBaseActivity<MyMachinePresenter> implements MachineView {
    /**
     * The two request codes keep the partner and product results apart in onActivityResult.
     */
    private static final int REQUEST_SELECT_PRODUCT = 1;
    private static final int REQUEST_SELECT_PARTNER = 2;

    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.rv_machine_list)
    RecyclerView rvMachineList;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.tv_machine_status_all)
    TextView tvMachineStatusAll;
    @BindView(R.id.tv_machine_status_active)
    TextView tvMachineStatusActive;
    @BindView(R.id.tv_machine_status_no_active)
    TextView tvMachineStatusUnbind;
    @BindView(R.id.tv_machine_status_bind)
    TextView tvMachineStatusBind;
    @BindView(R.id.tv_machine_label_all)
    TextView tvMachineLabelAll;
    @BindView(R.id.tv_machine_reach_label)
    TextView tvMachineReachLabel;
    @BindView(R.id.et_start_no)
    ClearEditText etStartNo;
    @BindView(R.id.et_end_no)
    ClearEditText etEndNo;
    @BindView(R.id.ll_filter_container)
    LinearLayout llFilterContainer;
    @BindView(R.id.tv_machine_count)
    TextView tvMachineCount;
    @BindView(R.id.tv_chart_count_title)
    TextView tvChartCountTitle;
    @BindView(R.id.iv_chart_close)
    ImageView ivChartClose;
    @BindView(R.id.rv_chart_list)
    RecyclerView rvChartList;
    @BindView(R.id.tv_chart_count)
    TextView tvChartCount;
    @BindView(R.id.view_transparent_bg)
    View viewTransparentBg;
    @BindView(R.id.ll_chart)
    LinearLayout llChart;
    @BindView(R.id.tv_confirm_deliver_btn)
    TextView tvConfirmBtn;
    @BindView(R.id.tv_select_text)
    TextView tvSelectText;
    @BindView(R.id.iv_select_image)
    ImageView ivSelectImage;
    @BindView(R.id.tv_filter_machine_title)
    TextView tvFilterMachineTitle;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.tv_machine_person_info)
    TextView tvMachinePersonInfo;
    @BindView(R.id.tv_machine_person_refer_key)
    TextView tvMachinePersonReferKey;
    @BindView(R.id.tv_machine_no_person_tip)
    TextView tvMachineNoPersonTip;
    @BindView(R.id.iv_machine_scan)
    ImageView ivMachineScan;
    @BindView(R.id.srl_machine_list)
    SmartRefreshLayout srlMachineList;
    @BindView(R.id.fl_bottom_button_container)
    FrameLayout flBottomButtonContainer;
    @BindView(R.id.tab_chart_list)
    MachineTabLayout tabChartList;
    @BindView(R.id.fl_person_info)
    FrameLayout flPersonInfo;
    @BindView(R.id.fl_switch_info)
    FrameLayout flSwitchInfo;
    @BindView(R.id.tv_switch_info)
    TextView tvSwitchInfo;
    @BindView(R.id.fl_switch_chart_title)
    FrameLayout flSwitchChartTitle;
    @BindView(R.id.custom_product_machine_title_view)
    CustomProductTitleView customProductMachineTitleView;
    @BindView(R.id.tv_machine_net_all)
    TextView tvMachineNetAll;
    @BindView(R.id.tv_machine_net_2g)
    TextView tvMachineNet2g;
    @BindView(R.id.tv_machine_net_3g)
    TextView tvMachineNet3g;
    @BindView(R.id.tv_machine_net_4g)
    TextView tvMachineNet4g;
    @BindView(R.id.view_machine_pop)
    CustomProductPopView viewMachinePop;
    @BindView(R.id.tv_machine_chart_title)
    TextView tvMachineChartTitle;

    /**
     * Sent with each request and used as the short-page test in showMachineList.
     */
    private final int pageSize = 20;
    private int pageNumber = 1;
    /**
     * -1 when opened without a product; replaced when a product is picked in the title view.
     */
    private int productId;
    /**
     * Defaults to 1 when absent; only 0 and 2 turn on picking.
     */
    private int activityShowType;
    /**
     * null: every state.
     */
    private Integer machineStatus;
    /**
     * 0 for every label, 1 for the reach label only; set in onFilterClick.
     */
    private int reachType;
    /**
     * The network type filter; null: every network.
     */
    private Integer netType;
    /**
     * null means no keyword; set from the search box or from a type 1 scan.
     */
    private String keyword;
    /**
     * startSn and endSn are copied from the two serial boxes only on the filter confirm; null
     * means the box was empty.
     */
    private String startSn;
    private String endSn;
    /**
     * Target product for a stock change; -1 until one is picked, which confirm rejects.
     */
    private int newProductId = -1;
    /**
     * The partner a delivery goes to; null until one is picked.
     */
    private PartnerSearchBean partner;
    private final List<MachineBean> machines = new ArrayList<>();
    /**
     * Serials of the picked machines: a set, so a serial is never held twice, and a linked one, so
     * the chart and the joined string keep the order of picking.
     */
    private final Set<String> selectedSns = new LinkedHashSet<>();
    /**
     * A list copy of selectedSns for the chart adapter, rebuilt on every showSelected.
     */
    private final List<String> chartSns = new ArrayList<>();
    private MyMachineListAdapter adapter;
    private DeliverRecordListDetailMachineListAdapter chartAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyMachineComponent.builder().appComponent(appComponent).myMachineModule(new MyMachineModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_machine;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        Bundle extras = getIntent().getExtras();
        // A missing productId becomes -1 and a missing activityShowType becomes 1, the plain list.
        productId = extras.getInt("productId", -1);
        activityShowType = extras.getInt("activityShowType", 1);
        // containsKey tells an absent state, kept as null for every state, apart from a state of 0
        // that was sent.
        machineStatus = extras.containsKey("machineStatus") ? extras.getInt("machineStatus") : null;
        // Both picking modes share the bottom bar, row picking and confirm; the lines below then
        // split the partner and product views between them.
        boolean picking = activityShowType == 0 || activityShowType == 2;
        setTitle(activityShowType == 0 ? "机具下发" : activityShowType == 2 ? "库存变更" : "我的机具");
        flBottomButtonContainer.setVisibility(picking ? View.VISIBLE : View.GONE);
        flPersonInfo.setVisibility(activityShowType == 0 ? View.VISIBLE : View.GONE);
        flSwitchInfo.setVisibility(activityShowType == 2 ? View.VISIBLE : View.GONE);
        flSwitchChartTitle.setVisibility(activityShowType == 2 ? View.VISIBLE : View.GONE);
        // The label is only seen in picking mode, where mode 2 gets the change text.
        tvConfirmBtn.setText(activityShowType == 0 ? "确认下发" : "确认变更");
        // Only the stock change mode shows the right toolbar link to its change records.
        if (activityShowType == 2) {
            TextView toolbarRight = findViewById(R.id.toolbar_right);
            toolbarRight.setVisibility(View.VISIBLE);
            toolbarRight.setText("变更记录");
            toolbarRight.setOnClickListener(v -> ActivityNavigator.guardedPostActivity(MachineSwitchRecordActivity.class));
        }

        customProductMachineTitleView.setProductData(UserEntity.getProductListBeans(), true, -1, productId, viewMachinePop);
        customProductMachineTitleView.setOnProductSelectListener(new CustomProductTitleView.OnProductSelectListener() {
            @Override
            public void onProductSelected(CommonProductBean.ProductListBean productBean) {
                // The picked machines belong to the product, so they go with it.
                productId = productBean.getId();
                selectedSns.clear();
                showSelected();
                refresh();
            }

            @Override
            public void onProductTypeSelected(CommonProductBean productTypeBean) {
                // A line only opens its products; the list stays on the product.
            }
        });

        // In the plain list no set is passed and no click listener is attached below, so rows
        // cannot be picked.
        adapter = new MyMachineListAdapter(R.layout.item_my_machine_list, machines, picking ? selectedSns : null);
        rvMachineList.setLayoutManager(new LinearLayoutManager(this));
        rvMachineList.setAdapter(adapter);
        if (picking) {
            adapter.setOnItemClickListener((a, view, position) -> {
                String sn = machines.get(position).getSn();
                // remove returns false when the serial was not yet picked, so one tap toggles it:
                // tapping A1 twice leaves it unpicked.
                if (!selectedSns.remove(sn)) {
                    selectedSns.add(sn);
                }
                showSelected();
            });
        }
        // The chart list is bound to chartSns, so it only changes when showSelected rebuilds that
        // list.
        chartAdapter = new DeliverRecordListDetailMachineListAdapter(R.layout.item_deliver_recyle_machine_list, chartSns);
        rvChartList.setLayoutManager(new LinearLayoutManager(this));
        rvChartList.setAdapter(chartAdapter);
        tabChartList.setProductTitle(Collections.singletonList("已选机具"));

        srlMachineList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNumber++;
                loadMachines();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Only the keyboard search action is handled; returning true consumes it, and other
        // actions fall through to the default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this);
                // An empty search drops the keyword filter.
                String text = etSearch.getText().toString().trim();
                keyword = text.isEmpty() ? null : text;
                refresh();
                return true;
            }
            return false;
        });
        // Highlights the starting filters and sets the counts to zero before page 1 is requested.
        showStatus();
        showSelected();
        refresh();
    }

    /**
     * Page 1 is set before the request, so showMachineList replaces the rows instead of appending.
     */
    private void refresh() {
        pageNumber = 1;
        loadMachines();
    }

    private void loadMachines() {
        // All filter fields are read at the moment of the call and sent with the page number and
        // size.
        mPresenter.loadMachines(productId, machineStatus, startSn, endSn, keyword, netType, reachType, pageNumber, pageSize);
    }

    private void showStatus() {
        // Each null check comes first, so an unset Integer is never unboxed: with machineStatus
        // null only the all option lights up.
        highlight(tvMachineStatusAll, machineStatus == null);
        highlight(tvMachineStatusUnbind, machineStatus != null && machineStatus == 0);
        highlight(tvMachineStatusBind, machineStatus != null && machineStatus == 1);
        highlight(tvMachineStatusActive, machineStatus != null && machineStatus == 2);
        highlight(tvMachineLabelAll, reachType == 0);
        highlight(tvMachineReachLabel, reachType == 1);
        highlight(tvMachineNetAll, netType == null);
        highlight(tvMachineNet2g, netType != null && netType == 2);
        highlight(tvMachineNet3g, netType != null && netType == 3);
        highlight(tvMachineNet4g, netType != null && netType == 4);
    }

    /**
     * Picked options get the accent colour and the rest the plain text colour.
     */
    private static void highlight(TextView textView, boolean selected) {
        textView.setTextColor(selected ? Color.parseColor("#2F7BF6") : Color.parseColor("#333333"));
    }

    private void showSelected() {
        tvSelectText.setText("已选" + selectedSns.size() + "台");
        tvChartCount.setText(String.valueOf(selectedSns.size()));
        tvChartCountTitle.setText("已选" + selectedSns.size() + "台");
        // The select-all icon is on only when rows are loaded and the pick count equals the loaded
        // count: 20 loaded and 20 picked turns it on, while 0 loaded never does.
        ivSelectImage.setImageResource(!machines.isEmpty() && selectedSns.size() == machines.size() ? R.mipmap.btn_address_select : R.mipmap.btn_pay_nor);
        // chartSns is rebuilt from the set each time, so the chart follows every pick, clear and
        // product change.
        chartSns.clear();
        chartSns.addAll(selectedSns);
        chartAdapter.notifyDataSetChanged();
        // Both lists are redrawn after each change to selectedSns.
        adapter.notifyDataSetChanged();
    }

    /**
     * The chart and its transparent backdrop are always shown or hidden together.
     */
    private void showChart(boolean show) {
        llChart.setVisibility(show ? View.VISIBLE : View.GONE);
        viewTransparentBg.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showFilter(boolean show) {
        llFilterContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Scan filter types: 1 the search, 2 the first serial, 3 the last serial.
     */
    private void openScan(int scanFilterType) {
        // The scan type and productId travel to the scanner; the type comes back in the ScanBean
        // and picks the target field in getScanResult.
        Intent intent = new Intent(this, MachineScanCodeActivity.class);
        intent.putExtra("scanFilterType", scanFilterType);
        intent.putExtra("productId", productId);
        ActivityNavigator.guardedPostIntent(MachineScanCodeActivity.class, intent);
    }

    @OnClick({R.id.ll_filter, R.id.iv_machine_scan, R.id.fl_person_info, R.id.fl_switch_info, R.id.ll_machine_header,
            R.id.ll_time_sort, R.id.view_filter_shadow, R.id.imgv_back, R.id.iv_start_no_scan, R.id.iv_end_no_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_filter:
                // A tap on the filter bar toggles the filter panel, and a tap on its shadow only
                // closes it.
                showFilter(llFilterContainer.getVisibility() != View.VISIBLE);
                break;
            case R.id.view_filter_shadow:
                showFilter(false);
                break;
            case R.id.imgv_back:
                finish();
                break;
            case R.id.iv_machine_scan:
                openScan(1);
                break;
            case R.id.iv_start_no_scan:
                openScan(2);
                break;
            case R.id.iv_end_no_scan:
                openScan(3);
                break;
            case R.id.fl_person_info:
                // The partner search receives the current product, and its pick returns under
                // REQUEST_SELECT_PARTNER.
                startActivityForResult(new Intent(this, MachineSearchPersonActivity.class).putExtra("productId", productId),
                        REQUEST_SELECT_PARTNER);
                break;
            case R.id.fl_switch_info:
                Intent intent = new Intent(this, SelectChangeProductListActivity.class);
                // Both the current product and the current target are passed; the target is -1
                // before any pick.
                intent.putExtra("oldProductId", productId);
                intent.putExtra("newProductId", newProductId);
                startActivityForResult(intent, REQUEST_SELECT_PRODUCT);
                break;
        }
    }

    @OnClick({R.id.tv_machine_status_all, R.id.tv_machine_status_active, R.id.tv_machine_status_no_active,
            R.id.tv_machine_status_bind, R.id.tv_machine_label_all, R.id.tv_machine_reach_label, R.id.tv_filter_reset,
            R.id.tv_filter_confirm})
    public void onFilterClick(View view) {
        switch (view.getId()) {
            case R.id.tv_machine_status_all:
                // The status and label options only change fields here; only the confirm button
                // below starts a reload from page 1.
                machineStatus = null;
                break;
            case R.id.tv_machine_status_no_active:
                machineStatus = 0;
                break;
            case R.id.tv_machine_status_bind:
                machineStatus = 1;
                break;
            case R.id.tv_machine_status_active:
                machineStatus = 2;
                break;
            case R.id.tv_machine_label_all:
                reachType = 0;
                break;
            case R.id.tv_machine_reach_label:
                reachType = 1;
                break;
            // Reset clears the choices and the two serial boxes, but startSn, endSn and the list
            // stay as they are until the next confirm.
            case R.id.tv_filter_reset:
                machineStatus = null;
                reachType = 0;
                netType = null;
                etStartNo.setText("");
                etEndNo.setText("");
                break;
            case R.id.tv_filter_confirm:
                // Empty boxes become null; otherwise the typed text is taken as it stands.
                startSn = TextUtils.isEmpty(etStartNo.getText()) ? null : etStartNo.getText().toString();
                endSn = TextUtils.isEmpty(etEndNo.getText()) ? null : etEndNo.getText().toString();
                showFilter(false);
                refresh();
                break;
        }
        // Runs after every case, so the highlights follow the fields even when nothing reloads.
        showStatus();
    }

    @OnClick({R.id.tv_machine_net_all, R.id.tv_machine_net_2g, R.id.tv_machine_net_3g, R.id.tv_machine_net_4g})
    public void onMachineNetStatusClick(View view) {
        // Network choices only change netType and its highlight; the list uses them on the next
        // load.
        switch (view.getId()) {
            case R.id.tv_machine_net_all:
                netType = null;
                break;
            case R.id.tv_machine_net_2g:
                netType = 2;
                break;
            case R.id.tv_machine_net_3g:
                netType = 3;
                break;
            case R.id.tv_machine_net_4g:
                netType = 4;
                break;
        }
        showStatus();
    }

    @OnClick({R.id.iv_chart_close, R.id.tv_chart_count, R.id.view_transparent_bg, R.id.tv_confirm_deliver_btn,
            R.id.fl_select_all_btn, R.id.tv_chart_clear})
    public void onChartClick(View view) {
        switch (view.getId()) {
            case R.id.tv_chart_count:
                showChart(llChart.getVisibility() != View.VISIBLE);
                break;
            case R.id.iv_chart_close:
            case R.id.view_transparent_bg:
                showChart(false);
                break;
            case R.id.fl_select_all_btn:
                // When the pick count equals the loaded count, the tap clears every pick;
                // otherwise it adds each loaded serial, so only pages already loaded are covered.
                if (selectedSns.size() == machines.size()) {
                    selectedSns.clear();
                } else {
                    for (MachineBean machine : machines) {
                        selectedSns.add(machine.getSn());
                    }
                }
                showSelected();
                break;
            case R.id.tv_chart_clear:
                selectedSns.clear();
                showSelected();
                break;
            case R.id.tv_confirm_deliver_btn:
                confirm();
                break;
        }
    }

    private void confirm() {
        // The checks run in order: something picked, then a partner for a delivery, then a target
        // product for a change.
        if (selectedSns.isEmpty()) {
            showMessage("请选择机具");
        } else if (activityShowType == 0) {
            if (partner == null) {
                showMessage("请选择下发盟友");
            } else {
                // Serials are joined with commas in the order they were picked: A1 then B2 gives
                // "A1,B2" with a count of 2.
                mPresenter.deliverMachines(partner.getId(), TextUtils.join(",", selectedSns), selectedSns.size());
            }
        } else if (newProductId == -1) {
            showMessage("请选择要变更的业务线");
        } else {
            // Moves the picked machines from the product being listed to the target product.
            mPresenter.changeProduct(productId, newProductId, TextUtils.join(",", selectedSns), selectedSns.size());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both results need RESULT_OK and data, so a cancelled pick keeps the earlier choice.
        if (requestCode == REQUEST_SELECT_PRODUCT && resultCode == RESULT_OK && data != null) {
            SelectChangeProductBean product = (SelectChangeProductBean) data.getSerializableExtra("selectChangeProductBean");
            newProductId = product.getId();
            tvSwitchInfo.setText(product.getName());
        } else if (requestCode == REQUEST_SELECT_PARTNER && resultCode == RESULT_OK && data != null) {
            // The partner is kept for confirm, its name, mobile and refer key are shown, and the
            // no-partner tip is hidden.
            partner = (PartnerSearchBean) data.getSerializableExtra("partnerSearchBean");
            tvMachinePersonInfo.setText(partner.getRealname() + " " + partner.getMobile());
            tvMachinePersonReferKey.setText(partner.getReferKey());
            tvMachineNoPersonTip.setVisibility(View.GONE);
        }
    }

    /**
     * Receives scanner results posted on the EventBus under the tag machine_scan_result; the type
     * is the one openScan sent.
     */
    @Subscriber(tag = "machine_scan_result")
    public void getScanResult(ScanBean scanBean) {
        switch (scanBean.getMachineScanFilterType()) {
            case 1:
                // A type 1 scan fills the search box and reloads at once, without waiting for the
                // keyboard action.
                etSearch.setText(scanBean.getScanResult());
                keyword = scanBean.getScanResult();
                refresh();
                break;
            case 2:
                // Types 2 and 3 only fill a serial box; the range applies on the next filter
                // confirm.
                etStartNo.setText(scanBean.getScanResult());
                break;
            case 3:
                etEndNo.setText(scanBean.getScanResult());
                break;
        }
    }

    @Override
    public void showMachineCount(int count) {
        tvMachineCount.setText("共" + count + "台");
    }

    /**
     * A page shorter than pageSize ends the paging; the first page replaces the list.
     */
    @Override
    public void showMachineList(List<MachineBean> machineBeans) {
        // Both finish calls run whichever gesture started the load, so the indicator stops either
        // way.
        srlMachineList.finishRefresh();
        srlMachineList.finishLoadMore();
        // Page 1 clears the old rows and reopens paging that an earlier short page had closed.
        if (pageNumber == 1) {
            machines.clear();
            srlMachineList.setNoMoreData(false);
        }
        machines.addAll(machineBeans);
        // Example: with pageSize 20, pages of 20, 20 and 5 rows leave 45 machines, and the third
        // page ends load-more.
        if (machineBeans.size() < pageSize) {
            srlMachineList.finishLoadMoreWithNoMoreData();
        }
        adapter.notifyDataSetChanged();
        // showSelected runs after each page, so the select-all icon is checked against the new row
        // count.
        showSelected();
    }

    @Override
    public void deliverMachineSuccess(boolean isSuccess) {
        // Both modes end here: the message follows activityShowType, and isSuccess is posted under
        // machine_deliver_success before the screen closes.
        showMessage(activityShowType == 0 ? "机具下发成功" : "机具变更成功");
        EventBus.getDefault().post(isSuccess, "machine_deliver_success");
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
