/*
 * Shows a data dashboard of income, trade amounts, new-merchant counts and grade levels, filtered
 * by product and by a day, month or all-time period. The query state is productId, productType,
 * timeType and queryDate, and every reload passes all four to the presenter's loadDataHome. The
 * presenter answers through showDataHome, which fills the views and stamps lastDataTime. The date
 * can be changed with the picker, the step arrows or the day/month/all tabs; formatDay and
 * formatMonth also rewrite queryDate, so they run before each load. Reloads also come from
 * pull-to-refresh (3 s throttle), becoming visible again (20 s throttle) and the
 * "refresh_data_product_list" event.
 */
package com.garralix.ptg.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.mvp.c_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.garralix.ptg.R;
import com.garralix.ptg.di.module.DataModule;
import com.garralix.ptg.app.base.MyBaseFragment;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.app.util.ActivityNavigator;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.app.view.custom_product.CustomProductPopView;
import com.garralix.ptg.app.view.custom_product.CustomProductTitleView;
import com.garralix.ptg.di.component.DataComponent;
import com.garralix.ptg.event.MessageEvent;
import com.garralix.ptg.event.ProductListHolder;
import com.garralix.ptg.contract.DataHomeView;
import com.garralix.ptg.mvp.model.entity.CommonProductBean;
import com.garralix.ptg.mvp.model.entity.DataHomeBean;
import com.garralix.ptg.mvp.presenter.DataPresenter;
import com.garralix.ptg.mvp.ui.activity.MyMerchantListActivity;
import com.garralix.ptg.mvp.ui.activity.MyPartnerActivity;
import com.garralix.ptg.mvp.ui.activity.WalletIncomeListActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 用户产品变动的时候  刷新数据
 */
public class DataFragment extends MyBaseFragment<DataPresenter> implements DataHomeView {
    /**
     * Product chooser header; setProductList hands it the pop view and installs the listener that
     * changes productId and productType.
     */
    @BindView(R.id.dv_home_title_view)
    CustomProductTitleView dvHomeTitleView;
    @BindView(R.id.dv_home_pop_view)
    CustomProductPopView productPopView;

    /**
     * Pull-to-refresh container; its spinner is closed by showDataHome, or after 1000 ms when
     * onRefreshLayout skips the request.
     */
    @BindView(R.id.srl_data_fragment)
    SmartRefreshLayout srlDataFragment;

    /**
     * Day, month and all tabs; onViewClicked swaps their backgrounds and text colours so exactly
     * one looks selected.
     */
    @BindView(R.id.tv_data_home_select_day)
    TextView tvDataHomeSelectDay;
    @BindView(R.id.tv_data_home_select_month)
    TextView tvDataHomeSelectMonth;
    @BindView(R.id.tv_data_home_select_all)
    TextView tvDataHomeSelectAll;
    /**
     * The arrow and both step buttons are hidden in all-time mode and shown again by the day and
     * month tabs.
     */
    @BindView(R.id.iv_data_home_select_time_arrow)
    ImageView ivDataHomeSelectTimeArrow;
    @BindView(R.id.tv_data_home_select_time)
    TextView tvDataHomeSelectTime;


    @BindView(R.id.iv_data_home_select_time_left)
    ImageView ivDataHomeSelectTimeLeft;
    @BindView(R.id.iv_data_home_select_time_right)
    ImageView ivDataHomeSelectTimeRight;

    /**
     * Grade figures, filled only when the bean has a non-empty realIncomeMonth; otherwise
     * llDataHomeDataGradeRoot is hidden.
     */
    @BindView(R.id.tv_data_home_data_9)
    TextView tvDataHomeData9;
    @BindView(R.id.tv_data_home_data_8)
    TextView tvDataHomeData8;
    @BindView(R.id.tv_data_home_data_8_txt)
    TextView tvDataHomeData8Txt;
    @BindView(R.id.tv_data_home_data_9_txt)
    TextView tvDataHomeData9Txt;
    @BindView(R.id.ll_data_home_data_grade_root)
    LinearLayout llDataHomeDataGradeRoot;

    /**
     * Summary figures written by showDataHome: income and activity reach in 元, two amounts with a
     * unit, and two merchant counts in 户.
     */
    @BindView(R.id.tv_data_home_data_1)
    TextView tvDataHomeData1;
    @BindView(R.id.tv_data_home_data_3)
    TextView tvDataHomeData3;
    @BindView(R.id.tv_data_home_data_4)
    TextView tvDataHomeData4;
    @BindView(R.id.tv_data_home_data_5)
    TextView tvDataHomeData5;
    @BindView(R.id.tv_data_home_data_6)
    TextView tvDataHomeData6;

    @BindView(R.id.tv_data_home_data_7)
    TextView tvDataHomeData7;

    /**
     * Built in initTimePicker and rebuilt from pickerBuilder on each day or month tab click, so
     * the reference changes over time.
     */
    private TimePickerView pickerView;
    /**
     * -1 means no product is chosen, both at start and after resetProductSelection or
     * onProductTypeSelected.
     */
    private int productId = -1;
    /**
     * Paired with productId: both -1 means no filter; a whole-type choice sets only this and
     * leaves productId at -1.
     */
    private int productType = -1;

    /**
     * Time of the last showDataHome call; 0 means data never arrived, which makes onHiddenChanged
     * reload at once.
     */
    long  lastDataTime = 0l;
    /**
     * Set only when onHiddenChanged actually triggers a refresh, so the 20 s window counts from
     * that refresh.
     */
    long lastHiddenTime = 0l;
    /**
     * 20 000 ms minimum gap between reloads caused by the fragment becoming visible.
     */
    long refreshInterval = 20*1000L;

    /**
     * 0=日期选择，1=月份选择 2=全部
     */
    private int timeType = 0;

    /**
     * Date string sent to the presenter: "yyyy-MM-dd" in day mode, "yyyy-MM" in month mode, and
     * the user's createTime in all mode. initData fills it before the first load.
     */
    private String queryDate = "";

    private TimePickerView.Builder pickerBuilder;
    /**
     * Picker column flags in the order year, month, day, hour, minute, second; day mode shows
     * three wheels and month mode two. They line up with the labels passed to setLabel.
     */
    private boolean[] dayTypeSelected = {
            true, true, true, false, false, false
    };
    private boolean[] monthTypeSelected = {
            true, true, false, false, false, false
    };
    /**
     * Scratch calendar reused by the step methods; selectedDate, not this field, holds the date
     * being shown.
     */
    private final Calendar calendar = Calendar.getInstance();
    private Date selectedDate = calendar.getTime();

    @SuppressLint("SetTextI18n")
    private void showNextDay() {
        // Start from the shown date so repeated steps add up; Calendar.add rolls across month and
        // year ends.
        calendar.setTime(selectedDate);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // Moves the picker wheels too, so opening the picker shows the stepped date.
        pickerView.setDate(calendar);
        selectedDate = calendar.getTime();
        // formatDay sets queryDate here as a side effect, so the load on the next line queries the
        // new day.
        tvDataHomeSelectTime.setText("查询日期：" + formatDay(selectedDate));
        mPresenter.loadDataHome(productId,productType, timeType,queryDate);
    }

    @SuppressLint("SetTextI18n")
    private void showNextMonth() {
        calendar.setTime(selectedDate);
        // Calendar.add on MONTH clamps the day, e.g. the 31st stepped into a 30-day month lands on
        // the 30th.
        calendar.add(Calendar.MONTH, 1);
        pickerView.setDate(calendar);
        selectedDate = calendar.getTime();
        tvDataHomeSelectTime.setText("查询日期：" + formatMonth(selectedDate));
        mPresenter.loadDataHome(productId,productType, timeType,queryDate);
    }

    /**
     * Turns "yyyy-MM" into "yyyy年MM月" using the first two parts split on "-", ignoring any further
     * parts. Null, empty or dash-free input gives "".
     */
    private String formatYearMonth(String yearMonth) {
        if (!TextUtils.isEmpty(yearMonth) && yearMonth.contains("-")) {
            String[] parts = yearMonth.split("-");
            if (parts.length>1) {
                return parts[0] + "年" + parts[1] + "月";
            }
        }
        return "";

    }

    private String formatMonth(Date date) {
        // Formatters are created per call and use the default locale and time zone.
        SimpleDateFormat queryFormat = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy年MM月");
        // Side effect: every month display also sets the query string the next load will send.
        queryDate =  queryFormat.format(date);
        return displayFormat.format(date);
    }

    private String formatDay(Date date) {
        SimpleDateFormat queryFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy年MM月dd日");
        queryDate =  queryFormat.format(date);
        return displayFormat.format(date);
    }

    @SuppressLint("SetTextI18n")
    private void initTimePicker() {
        // 时间选择器
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Confirm callback; onTimeSubmit's returnData makes the picker call this with the wheel
        // date.
        pickerBuilder = new TimePickerView.Builder(getActivity(), (date, v) -> {
            onTimeSelected(date, v);
        })
                .setLayoutRes(R.layout.pickerview_time, v -> {
                    // The custom layout's buttons are rewired by customizePickerView, turning
                    // cancel into reset.
                    customizePickerView(v);
                })
                .setType(dayTypeSelected)
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#EEEEEE"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color))
                .setContentSize(20)
                .setDate(Calendar.getInstance())
                .setLineSpacingMultiplier(1.5f)
                .setRange(2021, currentYear)
                .setDecorView(null)
                .setDate(Calendar.getInstance())
                .setSubmitText("确认")
                .setSubmitColor(ContextCompat.getColor(getActivity() ,R.color.public_theme_color))
                .setCancelText("重置")
                .setCancelColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.common_tip_color))
                .setBgColor(0xffffffff)
                .setSubCalSize(16)
                .setTitleBgColor(0x00000000);
        // Range 2021 to the year read at init time; tab switches rebuild from the same builder
        // with only the column type changed.
        pickerView = pickerBuilder.build();
    }

    private void onRefreshLayout(RefreshLayout refreshLayout) {
        // Within 3000 ms of the last data, the pull only shows the spinner for 1000 ms and sends
        // no request.
        boolean intervalPassed = System.currentTimeMillis() - lastDataTime > 3000l ;
        if (intervalPassed) {
            // Unidentified users get the same short spinner and no request.
            if (!UserEntity.isIdentify()) { //如果用户否认证通过的话，不请求数据
                srlDataFragment.finishRefresh(1000);
                return;
            }
            // The spinner stays until showDataHome calls finishRefresh.
            mPresenter.loadDataHome(productId,productType, timeType,queryDate);
        } else {
            srlDataFragment.finishRefresh(1000);
        }
    }

    private void onTimeSelected(Date date, View v) {
        // Chooses the day format for timeType 0 and the month format otherwise; onViewClicked
        // never opens the picker in mode 2. The format call sets queryDate before the load.
        String queryTimeStr = timeType==0 ? formatDay(date):formatMonth(date);
        selectedDate = date;
        tvDataHomeSelectTime.setText("查询日期：" + queryTimeStr);
        mPresenter.loadDataHome(productId,productType, timeType,queryDate);
    }

    /**
     * Jumps to today in the current mode, reloads, resets the wheels to today and closes the
     * picker.
     */
    private void onTimeReset(View v) {
        // 重置时间逻辑
        Date date = Calendar.getInstance().getTime(); // 直接获取当前 Date
        selectedDate = date;
        String queryTimeStr = timeType==0 ? formatDay(date) : formatMonth(date);
        tvDataHomeSelectTime.setText("查询日期：" + queryTimeStr);
        mPresenter.loadDataHome(productId,productType, timeType,queryDate);
        pickerView.setDate(Calendar.getInstance());
        pickerView.dismiss();
    }

    private void onTimeSubmit(View v) {
        // returnData delivers the wheel date to onTimeSelected before the picker closes.
        pickerView.returnData();
        pickerView.dismiss();
    }

    private void customizePickerView(View v) {
        Button btnCancel = v.findViewById(R.id.btnCancel);
        btnCancel.setText("重置");
        // The cancel button is relabelled and now resets to today instead of just closing.
        btnCancel.setOnClickListener(this::onTimeReset);// 将“取消”按钮改为“重置”
        v.findViewById(R.id.btnSubmit)
                .setOnClickListener(this::onTimeSubmit);
    }

    @SuppressLint("SetTextI18n")
    private void showPreviousDay(){
        calendar.setTime(selectedDate);
        calendar.add(Calendar.DAY_OF_MONTH,-1);
        pickerView.setDate(calendar);
        selectedDate = calendar.getTime();
        tvDataHomeSelectTime.setText("查询日期："+formatDay(selectedDate));
        mPresenter.loadDataHome(productId,productType, timeType,queryDate);
    }

    @SuppressLint("SetTextI18n")
    private void showPreviousMonth(){
        calendar.setTime(selectedDate);
        calendar.add(Calendar.MONTH,-1);
        pickerView.setDate(calendar);
        selectedDate = calendar.getTime();
        tvDataHomeSelectTime.setText("查询日期："+formatMonth(selectedDate));
        mPresenter.loadDataHome(productId,productType, timeType,queryDate);
    }

    public static DataFragment newInstance() {
        return new DataFragment();
    }

    /**
     * Clears the product filter and gives the title view an empty list; used when the user is not
     * logged in or not identified.
     */
    private void resetProductSelection() {
        productId = -1;
        productType = -1;
        setProductList(new ArrayList<>());
    }

    /**
     * 设置产品列表
     */
    private void setProductList(List<CommonProductBean> list) {
        // Passes the current productType and productId so the view can mark the selection; a new
        // listener replaces the old one on each call.
        dvHomeTitleView.setProductData(list,true,productType,productId,productPopView);
        dvHomeTitleView.setOnProductSelectListener(new CustomProductTitleView.OnProductSelectListener() {
            @Override
            public void onProductSelected(CommonProductBean.ProductListBean bean) {
                // Picking a single product sets both the type and the id, then reloads.
                productType = bean.getProductType();
                productId = bean.getId();
                mPresenter.loadDataHome(productId,productType, timeType,queryDate);
            }

            @Override
            public void onProductTypeSelected(CommonProductBean bean) {
                productType = bean.getProductType();
                // Picking a whole type clears the id to -1 so the query covers every product of
                // that type.
                productId = -1;
                mPresenter.loadDataHome(productId,productType, timeType,queryDate);
            }
        });
    }

    /**
     * Loads only for logged-in, identified users; anyone else gets the product filter cleared and
     * no request.
     */
    public void refreshData() {
        if (UserEntity.isLogin() && UserEntity.isIdentify()) {
            mPresenter.loadDataHome(productId,productType, timeType,queryDate);
        } else {
            resetProductSelection();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showDataHome(DataHomeBean bean) {
        // Stamps lastDataTime, which drives both the 3 s pull throttle and onHiddenChanged's
        // never-loaded check.
        srlDataFragment.finishRefresh();
        lastDataTime = System.currentTimeMillis();

        MoneyUtils.setViewContent(this.tvDataHomeData1, MoneyUtils.formatNumberTrimmed(bean.getIncome()) + "元");
        MoneyUtils.setViewContent(this.tvDataHomeData3,  MoneyUtils.formatNumberTrimmed(bean.getActivityReach()) + "元");
        // Unlike the others, no suffix is added here; formatWithUnit's result is shown as is.
        MoneyUtils.setViewContent(this.tvDataHomeData4, MoneyUtils.formatWithUnit(bean.getTotalAmount()));
        MoneyUtils.setViewContent(this.tvDataHomeData5, MoneyUtils.formatWithUnit(bean.getTeamTotalAmount()));
        MoneyUtils.setViewContent(this.tvDataHomeData6,  MoneyUtils.formatNumberTrimmed(bean.getNeoMerchantNum()) + "户");
        MoneyUtils.setViewContent(this.tvDataHomeData7,  MoneyUtils.formatNumberTrimmed(bean.getTeamNeoMerchantNum()) + "户");

        // An empty or null realIncomeMonth hides the whole grade section.
        if (TextUtils.isEmpty(bean.getRealIncomeMonth())) {
            llDataHomeDataGradeRoot.setVisibility(View.GONE);
        }else{
            llDataHomeDataGradeRoot.setVisibility(View.VISIBLE);

            tvDataHomeData8Txt.setText(formatYearMonth(bean.getRealIncomeMonth())+"交易定级");
            // Shown as "V" plus the grade number, e.g. 3 becomes "V3".
            tvDataHomeData8.setText("V"+bean.getRealIncomeGradeId());
            int incomeGradeId = bean.getIncomeGradeId();
            // A grade id of zero or below is shown as "--" with a label that has no date span.
            if (incomeGradeId <= 0) {
                tvDataHomeData9Txt.setText("采购专享定级");
                tvDataHomeData9.setText("--");
            }else{
                // The label shows the grade's start day and month in brackets.
                tvDataHomeData9Txt.setText("采购专享定级（"+bean.getIncomeGradeStartDay()+"至"+bean.getIncomeGradeMonth()+"）");
                tvDataHomeData9.setText("V"+incomeGradeId);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets queryDate to today in day format, matching the default timeType 0, before any load
        // can run. The picker is built next because the arrows and the time row need it.
        tvDataHomeSelectTime.setText("查询日期：" + formatDay(Calendar.getInstance().getTime()));
        initTimePicker();
        srlDataFragment.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            onRefreshLayout(refreshLayout);
        });

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_data, container, false);
    }

    /**
     * Ignored for unidentified users; otherwise replaces the product list and reloads only when
     * the holder asks for it.
     */
    public void handleProductListEvent(ProductListHolder holder) {
        if (UserEntity.isIdentify()) {
            LogUtils.debugInfo("测试请求次数showTitleList");
            setProductList(holder.getProductList());
            if (holder.isRefreshData()) {
                refreshData();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reload only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            // 当前Fragment显示的时候再查询
            if (UserEntity.isIdentify()) {
                // A productId of -2 skips the reload entirely.
                if (productId==-2) {
                    return;
                }
                LogUtils.debugInfo("测试请求次数数据首页onHiddenChanged");
                // Example: data loaded and a visibility refresh at t; shown again at t+15 s does
                // nothing, at t+25 s it reloads. If no data ever arrived, it always reloads.
                boolean intervalPassed = (lastDataTime==0) || (System.currentTimeMillis() - lastHiddenTime) > refreshInterval ;
                if (intervalPassed) {
                    refreshData();
                    lastHiddenTime = System.currentTimeMillis();

                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.debugInfo("数据首页onResume");

    }

    @OnClick({R.id.ll_data_home_select_time_root,R.id.iv_data_home_select_time_left,R.id.iv_data_home_select_time_right,R.id.tv_data_home_select_day, R.id.tv_data_home_select_month, R.id.tv_data_home_select_all,
    R.id.ll_data_home_data_1_root,R.id.ll_data_home_data_3_root,R.id.ll_data_home_data_4_root,R.id.ll_data_home_data_5_root,R.id.ll_data_home_data_6_root,R.id.ll_data_home_data_7_root})
    @SuppressLint("SetTextI18n")
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id==R.id.ll_data_home_select_time_root) {
            // All-time mode has no date to pick, so the picker stays closed.
            if (timeType==2) {
                return;
            }
            pickerView.show(); // 显示时间选择器
        }else if (id==R.id.iv_data_home_select_time_left) {
            // Steps by day in mode 0 and by month otherwise; in mode 2 the arrows are hidden.
            if (timeType==0) {
                showPreviousDay();
            }else{
                showPreviousMonth();
            }
        }else if (id==R.id.iv_data_home_select_time_right) {
            if (timeType==0) {
                showNextDay();
            }else{
                showNextMonth();
            }
        }else if (id == R.id.tv_data_home_select_day) {
            // 日
            tvDataHomeSelectDay.setBackgroundResource(R.drawable.shape_data_select_left_sel);
            tvDataHomeSelectDay.setTextColor(0xffffffff);
            tvDataHomeSelectMonth.setBackgroundResource(R.drawable.shape_data_select_center_nor);
            tvDataHomeSelectMonth.setTextColor(Color.parseColor("#999999"));
            tvDataHomeSelectAll.setBackgroundResource(R.drawable.shape_data_select_right_nor);
            tvDataHomeSelectAll.setTextColor(Color.parseColor("#999999"));
            ivDataHomeSelectTimeArrow.setVisibility(View.VISIBLE);
            ivDataHomeSelectTimeRight.setVisibility(View.VISIBLE);
            ivDataHomeSelectTimeLeft.setVisibility(View.VISIBLE);
            // Rebuilds the picker with day columns and resets the date to today. formatDay then
            // sets queryDate before timeType changes and the load runs.
            pickerView = pickerBuilder.setType(dayTypeSelected).build();
            selectedDate = Calendar.getInstance().getTime();
            tvDataHomeSelectTime.setText("查询日期：" + formatDay(selectedDate));
            timeType = 0;

            mPresenter.loadDataHome(productId,productType, timeType,queryDate);


        } else if (id == R.id.tv_data_home_select_month) {
            // 月
            tvDataHomeSelectDay.setBackgroundResource(R.drawable.shape_data_select_left_nor);
            tvDataHomeSelectDay.setTextColor(Color.parseColor("#999999"));
            tvDataHomeSelectMonth.setBackgroundResource(R.drawable.shape_data_select_center_sel);
            tvDataHomeSelectMonth.setTextColor(0xffffffff);
            tvDataHomeSelectAll.setBackgroundResource(R.drawable.shape_data_select_right_nor);
            tvDataHomeSelectAll.setTextColor(Color.parseColor("#999999"));
            ivDataHomeSelectTimeArrow.setVisibility(View.VISIBLE);
            ivDataHomeSelectTimeRight.setVisibility(View.VISIBLE);
            ivDataHomeSelectTimeLeft.setVisibility(View.VISIBLE);
            // Same as the day tab but with month columns and a "yyyy-MM" queryDate.
            pickerView = pickerBuilder.setType(monthTypeSelected).build();
            selectedDate = Calendar.getInstance().getTime();
            tvDataHomeSelectTime.setText("查询日期：" + formatMonth(selectedDate));
            timeType = 1;

            mPresenter.loadDataHome(productId, productType, timeType, queryDate);


        } else if (id == R.id.tv_data_home_select_all) {
            // 累计
            tvDataHomeSelectDay.setBackgroundResource(R.drawable.shape_data_select_left_nor);
            tvDataHomeSelectDay.setTextColor(Color.parseColor("#999999"));
            tvDataHomeSelectMonth.setBackgroundResource(R.drawable.shape_data_select_center_nor);
            tvDataHomeSelectMonth.setTextColor(Color.parseColor("#999999"));
            tvDataHomeSelectAll.setBackgroundResource(R.drawable.shape_data_select_right_sel);
            tvDataHomeSelectAll.setTextColor(0xffffffff);
            ivDataHomeSelectTimeArrow.setVisibility(View.GONE);
            ivDataHomeSelectTimeRight.setVisibility(View.GONE);
            ivDataHomeSelectTimeLeft.setVisibility(View.GONE);
            // All-time mode queries from the user's createTime; selectedDate keeps its old value
            // until the user switches back to a day or month tab.
            queryDate = UserEntity.getUser().getCreateTime();
            tvDataHomeSelectTime.setText("查询日期："+"全部");
            timeType = 2;

            mPresenter.loadDataHome(productId,productType, timeType,queryDate);


        }else if (id==R.id.ll_data_home_data_1_root || id == R.id.ll_data_home_data_3_root) {
            // Each pair of figure tiles opens its detail screen through navigateIfIdentified.
            ActivityNavigator.navigateIfIdentified(WalletIncomeListActivity.class);
        }else if (id==R.id.ll_data_home_data_4_root || id == R.id.ll_data_home_data_5_root) {
            ActivityNavigator.navigateIfIdentified(MyPartnerActivity.class);
        }else if (id==R.id.ll_data_home_data_6_root || id == R.id.ll_data_home_data_7_root) {
            ActivityNavigator.navigateIfIdentified(MyMerchantListActivity.class);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger graph with this fragment as the view in DataModule and injects the
        // presenter used as mPresenter.
        DataComponent.builder()
                .appComponent(appComponent)
                .dataModule(new DataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before a toast is shown.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        c_2.a(this);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void receiveEvent(MessageEvent event) {
        LogUtils.debugInfo("数据首页接收到的消息---->" + event.getTag());
        // Only this tag is handled, and its data is cast to ProductListHolder; any other tag is
        // ignored.
        switch (event.getTag()) {
            case "refresh_data_product_list": // 刷数据首页数据
                handleProductListEvent((ProductListHolder) event.getData());
                break;
        }
    }
}
