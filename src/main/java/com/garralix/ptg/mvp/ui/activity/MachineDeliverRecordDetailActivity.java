/*
 * Shows one machine delivery or receipt record. initData reads the list row and a record type from
 * the launching intent's extras. It fills the counterpart and date lines from that row and asks
 * the presenter for the record's detail by id. showDeliveryRecords then takes the detail as one
 * entry per product and merges every machine entry into a combined list. It builds one tab for the
 * whole and one per product, and swaps the list and the count line whenever a tab is selected.
 * recordType picks each label: 0 takes the first text of each pair, any other value the second.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.garralix.ptg.R;
import com.garralix.ptg.component.MachineDeliverRecordDetailComponent;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.app.view.MachineTabLayout;
import com.garralix.ptg.contract.MachineDeliveryView;
import com.garralix.ptg.mvp.model.entity.MachineDeliverRecordDetailBean;
import com.garralix.ptg.mvp.model.entity.MachineDeliverRecycleRecordListBean;
import com.garralix.ptg.mvp.presenter.MachineDeliverRecordDetailPresenter;
import com.garralix.ptg.mvp.ui.adapter.DeliverRecordListDetailMachineListAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MachineDeliverRecordDetailActivity extends MyBaseActivity<MachineDeliverRecordDetailPresenter> implements MachineDeliveryView {


    @BindView(R.id.tv_person_info)
    TextView tvPersonInfo;
    @BindView(R.id.tv_time_info)
    TextView tvTimeInfo;
    @BindView(R.id.tv_machine_info)
    TextView tvMachineInfo;
    @BindView(R.id.tab_product_list)
    MachineTabLayout tabProductList;
    @BindView(R.id.rv_detail_machine_list)
    RecyclerView rvDetailMachineList;
    @BindView(R.id.tv_machine_list_title)
    TextView tvMachineListTitle;

    /**
     * Read once in initData and kept for showDeliveryRecords, which builds its count prefix from
     * it.
     */
    private int recordType;

    /**
     * Row passed in by the list screen under "listBean"; its id keys the detail request, and its
     * name, mobile and create time fill the header.
     */
    private MachineDeliverRecycleRecordListBean recordBean;

    private DeliverRecordListDetailMachineListAdapter adapter;

    /**
     * Backing list handed to the first adapter in initMachineList; it stays empty until
     * showDeliveryRecords refills it.
     */
    private List<String> machineNames = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MachineDeliverRecordDetailComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_machine_deliver_record_detail;
    }

    String emptyText = "";

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        // Both extras are required: getExtras() must be non-null and "listBean" must hold a
        // MachineDeliverRecycleRecordListBean, or the cast or the later getId() call fails.
        recordBean = (MachineDeliverRecycleRecordListBean) getIntent().getExtras().getSerializable("listBean");
        recordType = getIntent().getExtras().getInt("recordType");
        setTitle(recordType == 0 ? "下发记录详情" : "接收记录详情");
        tvMachineListTitle.setText(recordType == 0 ? "接收机具：" : "下发机具：");
        // The request goes out before initMachineList runs; the header lines below are set from
        // recordBean directly and do not wait for it.
        mPresenter.getRecordDetail(recordBean.getId());
        initMachineList();
        // A grey label span is followed by a bold span of the name plus formatMobile's result, so
        // an empty mobile adds nothing after the name.
        tvPersonInfo.setText(new SpanUtils().append(recordType == 0 ? "接收盟友：" : "下发盟友：").setForegroundColor(Color.parseColor("#666666")).append(recordType == 0 ? recordBean.getSendRealname() + formatMobile(recordBean.getSendMobile()) : recordBean.getSendRealname() + formatMobile(recordBean.getSendMobile())).setTypeface(ResourcesCompat.getFont(this, R.font.sf_ui_text_bold)).create());
        tvTimeInfo.setText(new SpanUtils().append(recordType == 0 ? "接收时间：" : "下发时间：").setForegroundColor(Color.parseColor("#666666")).append(formatTime(recordBean.getCreateTime())).setTypeface(ResourcesCompat.getFont(this, R.font.sf_ui_text_bold)).create());

    }

    /**
     * Wraps a masked phone number in parentheses; null or empty input yields an empty string.
     */
    private String formatMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return "";
        }
        return "(" + MoneyUtils.maskPhoneNumber(mobile) + ")";
    }

    private void initMachineList() {
        // This layout manager catches IndexOutOfBoundsException from a layout pass and only prints
        // its stack trace, so such a pass is dropped instead of ending the app.
        rvDetailMachineList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });

        // This first adapter shows machineNames; showDeliveryRecords later replaces it with a new
        // adapter over its own list.
        adapter = new DeliverRecordListDetailMachineListAdapter(R.layout.item_deliver_recyle_machine_list, machineNames);
        rvDetailMachineList.setAdapter(adapter);
    }

    /**
     * Output pattern for formatTime: four-digit year, two-digit month and day with their unit
     * characters, and no time of day.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    /**
     * Parses the string to epoch millis with TimeUtils' default pattern, then prints it again with
     * dateFormat, keeping only the date.
     */
    private String formatTime(String isoTime) {
        return TimeUtils.millis2String(TimeUtils.string2Millis(isoTime), dateFormat);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Each element of records is one product: its machine list is appended to machines and its
     * product name becomes a tab, in the same order, after a leading "全部" tab for all of them. Tab
     * position p therefore maps to records[p - 1]. Example: product A with 3 machines and B with 2
     * give tabs 全部, A, B and a total of 5.
     */
    @Override
    public void showDeliveryRecords(List<MachineDeliverRecordDetailBean> records) {
        // Old tabs are cleared first so a repeated callback does not stack tabs from an earlier
        // result.
        tabProductList.removeAllTabs();
        tabProductList.resetTabs();

        // Raw list because it collects whatever element type getMachineSnsList returns; it stays
        // the combined list that tab 0 restores.
        List machines = new ArrayList<>();

        List<String> productNames = new ArrayList<>();
        productNames.add("全部");
        for (MachineDeliverRecordDetailBean record : records) {
            machines.addAll(record.getMachineSnsList());
            productNames.add(record.getProductName());
        }

        tabProductList.setProductTitle(productNames);
        // A new adapter over machines replaces the one from initMachineList, and the listener
        // below captures this same list for tab 0.
        adapter = new DeliverRecordListDetailMachineListAdapter(R.layout.item_deliver_recyle_machine_list, machines);
        rvDetailMachineList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        rvDetailMachineList.setAdapter(adapter);
        String prefix = recordType == 0 ? "接收台数：" : "下发台数：";
        // The first count line shows the combined total, 5台 in the example.
        tvMachineInfo.setText(new SpanUtils().append(prefix).setForegroundColor(Color.parseColor("#666666")).append(machines.size() + "台").setTypeface(ResourcesCompat.getFont(this, R.font.sf_ui_text_bold)).create());
        tabProductList.setOnSelectListener(position -> {
            switch (position) {
                case 0:
                    // Tab 0 hands the combined list back to the adapter and restores the plain
                    // total.
                    adapter.setNewInstance(machines);
                    tvMachineInfo.setText(new SpanUtils().append(prefix).setForegroundColor(Color.parseColor("#666666")).append(machines.size() + "台").setTypeface(ResourcesCompat.getFont(this, R.font.sf_ui_text_bold)).create());
                    break;
                default:
                    // Shifts past the leading all-products tab: in the example, position 2 gives
                    // index 1, product B, and the line reads 5台 (当前业务线2台).
                    int index = position - 1;
                    adapter.setNewInstance(records.get(index).getMachineSnsList());
                    tvMachineInfo.setText(new SpanUtils().append(prefix).setForegroundColor(Color.parseColor("#666666")).append(machines.size() + "台 (当前业务线" + records.get(index).getMachineSnsList().size() + "台)").setTypeface(ResourcesCompat.getFont(this, R.font.sf_ui_text_bold)).create());
                    break;
            }

            // Redraws after either branch has replaced the adapter's data.
            adapter.notifyDataSetChanged();
        });

        machineNames.clear();
        machineNames.addAll(machines);
        // Refreshes the adapter created above so the combined list is drawn at once.
        adapter.notifyDataSetChanged();
    }
}
