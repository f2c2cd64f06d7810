/*
 * Shows a paged list of records filtered by product and by a day or month, chosen through two mode
 * tabs, two arrow buttons or a wheel picker. Every filter change funnels into loadData, which
 * resets to page 1 and asks the presenter for records; the answer comes back through
 * showPartnerDataRecords, which replaces or appends rows in the records list the adapter displays.
 * selectType, selectedDate and queryDate are shared state, and the two formatting helpers write
 * queryDate as a side effect, so each date change formats before it loads.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.mvp.c_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.garralix.ptg.R;
import com.garralix.ptg.component.PartnerDataRecordComponent;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.app.view.custom_product.CustomProductPopView;
import com.garralix.ptg.app.view.custom_product.CustomProductTitleView;
import com.garralix.ptg.contract.PartnerDataView;
import com.garralix.ptg.mvp.model.entity.CommonProductBean;
import com.garralix.ptg.mvp.model.entity.PartnerDataRecordBean;
import com.garralix.ptg.mvp.presenter.PartnerDataRecordPresenter;
import com.garralix.ptg.mvp.ui.adapter.PartnerDataRecordAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PartnerDataRecordActivity extends MyBaseActivity<PartnerDataRecordPresenter> implements PartnerDataView {
    @BindView(R.id.tv_data_home_select_day)
    TextView tvDataHomeSelectDay;
    @BindView(R.id.tv_data_home_select_month)
    TextView tvDataHomeSelectMonth;
    @BindView(R.id.tv_data_home_select_time)
    TextView tvDataHomeSelectTime;
    @BindView(R.id.dv_home_title_view)
    CustomProductTitleView dvHomeTitleView;
    @BindView(R.id.dv_home_pop_view)
    CustomProductPopView productPopView;
    @BindView(R.id.rv_data_record)
    RecyclerView rvDataRecord;
    @BindView(R.id.srl_data_record)
    SmartRefreshLayout srlDataRecord;

    /**
     * Rebuilt from pickerBuilder whenever the day/month tab changes; the arrows and the reset
     * button keep its wheel in step with selectedDate.
     */
    private TimePickerView timePicker;
    /**
     * Kept so a tab switch can rebuild the picker with a different column mask while every other
     * setting stays the same.
     */
    private TimePickerView.Builder pickerBuilder;


    private int selectType = 0; //选择的日期类型；0 日期； 1 月份
    private String queryDate = ""; //查询的时间
    /**
     * Flags for the picker's six wheels; the first three match the year, month and day labels, so
     * day mode shows those three and month mode (next line) also hides the day wheel.
     */
    private boolean[] dayMask = {true,true,true,false,false,false};
    private boolean[] monthMask = {true,true,false,false,false,false};
    /**
     * Read from the intent in initData, -1 when the extra is missing, and passed unchanged to
     * every query.
     */
    private int recordId;
    /**
     * -1 means no single product; choosing a whole product type sets it back to -1.
     */
    private int productId = -1; //商品id
    private int productType = -1; //商品类型
    /**
     * 1-based; each filter change resets it to 1 and load-more raises it by one.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private List<PartnerDataRecordBean> records = new ArrayList<>();
    private PartnerDataRecordAdapter recordAdapter;

    /**
     * Reused as scratch by the arrow methods, which load selectedDate into it before stepping.
     */
    private final Calendar calendar = Calendar.getInstance();
    private Date selectedDate = calendar.getTime();

    @SuppressLint("SetTextI18n")
    private void nextDay() {
        calendar.setTime(selectedDate);
        // Steps from selectedDate rather than from the picker, and Calendar carries over month and
        // year ends, so the last day of a year steps to the first day of the next.
        calendar.add(Calendar.DATE, 1);
        timePicker.setDate(calendar);
        selectedDate = calendar.getTime();
        // formatDay also writes queryDate, so it has to run before loadData sends the query.
        tvDataHomeSelectTime.setText("查询日期："+formatDay(selectedDate));
        loadData();
    }

    @SuppressLint("SetTextI18n")
    private void nextMonth() {
        calendar.setTime(selectedDate);
        // Calendar clamps to the last day of a shorter month, so the 31st steps to that month's
        // last day; in month mode only year and month reach queryDate anyway.
        calendar.add(Calendar.MONTH, 1);
        timePicker.setDate(calendar);
        selectedDate = calendar.getTime();
        tvDataHomeSelectTime.setText("查询日期："+formatMonth(selectedDate));
        loadData();
    }

    /**
     * A filter change loads page 1 afresh, so its rows replace the old ones; load-more asks for
     * the next page through loadPage.
     */
    private void loadData(){
        pageNum = 1;
        loadPage();
    }

    /**
     * Sends the current filter and paging state unchanged; results come back through
     * showPartnerDataRecords.
     */
    private void loadPage(){
        mPresenter.loadDataRecords(recordId,productId,productType,selectType,queryDate,pageNum,pageSize);
    }

    private String formatMonth(Date date) {
        // queryDate gets the yyyy-MM key while the returned string is the label shown to the user.
        SimpleDateFormat keySdf = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat valueSdf = new SimpleDateFormat("yyyy年MM月");
        queryDate = keySdf.format(date);
        return valueSdf.format(date);
    }

    private String formatDay(Date date){
        // Same split as formatMonth at day precision: queryDate gets the yyyy-MM-dd key and the
        // label is returned.
        SimpleDateFormat keySdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat valueSdf = new SimpleDateFormat("yyyy年MM月dd日");
        queryDate = keySdf.format(date);
        return valueSdf.format(date);
    }


    private void initRecyclerView(){
        // The override catches IndexOutOfBoundsException thrown during layout and only prints it,
        // so that exception does not escape the layout pass.
        rvDataRecord.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        // The adapter holds the same records list, so showPartnerDataRecords changes it in place
        // and then notifies.
        recordAdapter = new PartnerDataRecordAdapter(R.layout.item_partner_data_record,records);
        rvDataRecord.setAdapter(recordAdapter);
        srlDataRecord.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Goes through loadPage so pageNum is not reset; showPartnerDataRecords appends
                // the new page.
                pageNum++;
                loadPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadData();
            }

        });
    }


    @SuppressLint("SetTextI18n")
    private void initTimePicker(){
        // Upper bound of the year wheel; with setRange below, the picker covers the fixed first
        // year through the current one.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // The select listener runs when the submit button calls returnData; the layout callback
        // rewires the cancel button as a reset.
        pickerBuilder = new TimePickerView.Builder(PartnerDataRecordActivity.this, (date, v) -> onDateSelected(date, v))
                .setLayoutRes(R.layout.pickerview_time,this::customizePickerLayout)
                .setType(dayMask)
                .setLabel("年","月","日","","","")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#EEEEEE"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.common_tip_color))
                .setContentSize(20)
                .setDate(Calendar.getInstance())
                .setLineSpacingMultiplier(1.5f)
                .setRange(2021,year) //年份范围
                .setDecorView(null)
                .setDate(Calendar.getInstance())
                .setSubmitText("确认")
                .setSubmitColor(ContextCompat.getColor(this,R.color.public_theme_color))
                .setCancelText("重置")
                .setCancelColor(ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.common_tip_color))
                .setBgColor(0xFFFFFFFF)
                .setSubCalSize(16)
                .setTitleBgColor(0x00000000);


        timePicker =  pickerBuilder.build();
    }


    private void onDateSelected(Date date,View v){
        // Stored so later arrow steps start from the picked date.
        selectedDate = date;
        String selectDateStr ="";
        // The mode decides both the label and the precision of queryDate.
        if(selectType == 0){
            selectDateStr = formatDay(date);
        }else{
            selectDateStr =  formatMonth(date);
        }
        tvDataHomeSelectTime.setText("查询日期："+selectDateStr);
        loadData();
    }

    private void onResetClicked(View view){
        // The next load goes out with an empty queryDate and the label shows only the mode;
        // selectedDate returns to now so the arrows step from today.
        queryDate = "";
        selectedDate = Calendar.getInstance().getTime();
        if(selectType == 0){
          tvDataHomeSelectTime.setText("查询日期：按日");
        }else{
            tvDataHomeSelectTime.setText("查询日期：按月");
        }
        loadData();
        // The wheel is moved back to now as well, keeping it in line with selectedDate.
        timePicker.setDate(Calendar.getInstance());
        timePicker.dismiss();
    }

    private void onSubmitClicked(View view){
        // returnData passes the wheel's date to the builder's listener, onDateSelected, which
        // loads; the picker is then closed.
        timePicker.returnData();
        timePicker.dismiss();
    }

    private void customizePickerLayout(View view) {
        // Looks buttons up by id in the pickerview_time layout, so that layout must contain
        // btnCancel and btnSubmit.
        Button btnCancel = view.findViewById(R.id.btnCancel);
        btnCancel.setText("重置");
        btnCancel.setOnClickListener(button -> onResetClicked(button));

        View btnSubmit = view.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(button -> onSubmitClicked(button));
    }


    @SuppressLint("SetTextI18n")
    private void prevDay() {
        calendar.setTime(selectedDate);
        calendar.add(Calendar.DATE, -1);
        timePicker.setDate(calendar);
        selectedDate = calendar.getTime();
        tvDataHomeSelectTime.setText("查询日期："+formatDay(selectedDate));
        loadData();
    }

    @SuppressLint("SetTextI18n")
    private void prevMonth() {
        calendar.setTime(selectedDate);
        calendar.add(Calendar.MONTH, -1);
        timePicker.setDate(calendar);
        selectedDate = calendar.getTime();
        tvDataHomeSelectTime.setText("查询日期："+formatMonth(selectedDate));
        loadData();
    }


    private void initProductView(List<CommonProductBean> data) {
        // Starts from the product and type read from the intent so the title view shows the
        // current filter.
        dvHomeTitleView.setProductData(data,true,productType,productId,productPopView);
        dvHomeTitleView.setOnProductSelectListener(new CustomProductTitleView.OnProductSelectListener() {
            @Override
            public void onProductSelected(CommonProductBean.ProductListBean product) {
                // Picking a single product sets both its type and its id before reloading.
                productType = product.getProductType();
                productId = product.getId();
                loadData();
            }

            @Override
            public void onProductTypeSelected(CommonProductBean productBean) {
                productType = productBean.getProductType();
                // Choosing a whole type clears the product id back to -1, so no single product is
                // sent.
                productId = -1;
                loadData();
            }
        });

    }

    @Override
    public void showPartnerDataRecords(List<PartnerDataRecordBean> dataList) {
        // Both spinners stop whichever request this answers, and the no-more-data flag is cleared
        // so an earlier short page does not block later load-more.
        srlDataRecord.finishRefresh();
        srlDataRecord.finishLoadMore();
        srlDataRecord.setNoMoreData(false);
        // Empty path: null or empty data, or a later page arriving while no rows are shown; page 1
        // clears the list so the empty view appears, other pages keep their rows.
        if (dataList == null || dataList.size() == 0 || (records.size() == 0 && pageNum != 1)) {
            if (pageNum == 1) {
                records.clear();
            }
            recordAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
            if(rvDataRecord.getAdapter() == null){
                rvDataRecord.setAdapter(recordAdapter);
            }
            // A null list leaves load-more open; an empty one is shorter than pageSize and closes
            // it.
            if(dataList != null && dataList.size() < pageSize){
                srlDataRecord.finishLoadMoreWithNoMoreData();
            }
            recordAdapter.notifyDataSetChanged();
            return;
        }

        srlDataRecord.setEnableLoadMore(true);
        // A short page marks the end: 7 rows with pageSize 10 stops further load-more, while
        // exactly 10 keeps it on.
        if (dataList.size() < pageSize) {
            srlDataRecord.finishLoadMoreWithNoMoreData();
        }
        // Page 1 replaces the rows; later pages append to them.
        if(pageNum == 1){
            records.clear();
        }
        records.addAll(dataList);
        recordAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        setTitle("盟友数据记录");
        // Missing extras default to -1, the same value the fields start with.
        recordId = getIntent().getIntExtra("id",-1);
        productId = getIntent().getIntExtra("productId",-1);
        productType = getIntent().getIntExtra("productType",-1);
        initProductView(UserEntity.getProductListBeans());
        // Order matters: the picker must exist before any tab or arrow click uses it, and the
        // adapter before the first answer reaches showPartnerDataRecords.
        initTimePicker();
        initRecyclerView();
        loadData();
    }

    @OnClick({R.id.tv_data_home_select_day, R.id.tv_data_home_select_month, R.id.iv_data_home_select_time_left, R.id.iv_data_home_select_time_right, R.id.ll_data_home_select_time_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_data_home_select_day:
                tvDataHomeSelectDay.setBackgroundResource(R.drawable.shape_data_select_left_sel);
                tvDataHomeSelectDay.setTextColor(0xffffffff);
                tvDataHomeSelectMonth.setBackgroundResource(R.drawable.shape_data_select_right_nor);
                tvDataHomeSelectMonth.setTextColor(Color.parseColor("#999999"));
                // The shared builder is reused with the day mask; the new picker replaces the old
                // one, and the selection restarts at now with an empty queryDate.
                timePicker =  pickerBuilder.setType(dayMask).build();//绑定年月日属性
                selectedDate = Calendar.getInstance().getTime();
                tvDataHomeSelectTime.setText("查询日期：按日");
                queryDate = "";
                selectType = 0;
                loadData();
                break;
            case R.id.tv_data_home_select_month:
                tvDataHomeSelectDay.setBackgroundResource(R.drawable.shape_data_select_left_nor);
                tvDataHomeSelectDay.setTextColor(Color.parseColor("#999999"));
                tvDataHomeSelectMonth.setBackgroundResource(R.drawable.shape_data_select_right_sel);
                tvDataHomeSelectMonth.setTextColor(0xffffffff);
                timePicker =  pickerBuilder.setType(monthMask).build();//绑定年月属性
                selectedDate = Calendar.getInstance().getTime();
                tvDataHomeSelectTime.setText("查询日期：按月");
                queryDate = "";
                selectType = 1;
                loadData();
                break;
            case R.id.iv_data_home_select_time_left:
                // The arrows step by one unit of the current mode.
                if(selectType == 0){
                    prevDay();
                }else{
                    prevMonth();
                }
                break;
            case R.id.iv_data_home_select_time_right:
                if(selectType == 0){
                    nextDay();
                }else{
                    nextMonth();
                }
                break;
            case R.id.ll_data_home_select_time_root:
                // Shows the picker built for the current mode.
                timePicker.show();
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_partner_data_record;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        PartnerDataRecordComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
        c_2.a(this);
    }
}
