/*
 * Shows the user's own performance totals above a paged list whose rows are grouped by day or by
 * month. Two presenters feed it. The injected base presenter loads the totals once and answers
 * through showPerformance. dayPresenter loads the rows page by page and answers through
 * showPerformanceDays into a PagedList. The PagedList asks for each page through a callback that
 * reads timeType when it runs, so selectTimeType must set the field before it reloads page 1.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.app.util.PagedList;
import com.garralix.ptg.component.DaggerPersonalPerformanceComponent;
import com.garralix.ptg.contract.PerformanceDayView;
import com.garralix.ptg.contract.PerformanceView;
import com.garralix.ptg.di.module.PersonalPerformanceModule;
import com.garralix.ptg.mvp.model.entity.PerformanceDayBean;
import com.garralix.ptg.mvp.model.entity.PerformanceHomeDataBean;
import com.garralix.ptg.mvp.presenter.PerformanceDayPresenter;
import com.garralix.ptg.mvp.presenter.PersonalPerformancePresenter;
import com.garralix.ptg.mvp.ui.adapter.PerformanceDayAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 个人业绩: the user's own trade amount and new merchants, and below them the same by day or by month (按日/按月),
 * by pages of 20.
 */
public class PersonalPerformanceActivity extends MyBaseActivity<PersonalPerformancePresenter>
        implements PerformanceView, PerformanceDayView {
    /**
     * A second presenter, injected by the same component as mPresenter; the base class does not
     * manage it, so onDestroy releases it here.
     */
    @Inject
    PerformanceDayPresenter dayPresenter;
    private PagedList<PerformanceDayBean> dayPages;
    private TextView tvSelectDay;
    private TextView tvSelectMonth;
    /**
     * Read by the page callback on every request, so a later page always uses the grouping that is
     * selected at that moment.
     */
    private int timeType = 0; // 0 按日, 1 按月

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection must finish before initData, since initData calls both presenters.
        DaggerPersonalPerformanceComponent.builder().appComponent(appComponent)
                .personalPerformanceModule(new PersonalPerformanceModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personal_performance;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        setTitle("个人业绩");
        RecyclerView rvPerformance = findViewById(R.id.rv_performance);
        rvPerformance.setLayoutManager(new LinearLayoutManager(this));
        PerformanceDayAdapter adapter = new PerformanceDayAdapter(R.layout.item_performance_day, new ArrayList<>());
        rvPerformance.setAdapter(adapter);
        // Page size is 20; the lambda forwards the page number and size from the PagedList
        // together with the current timeType, e.g. after choosing 按月 a request for page 2 becomes
        // loadPerformanceDays(1, 2, 20).
        dayPages = new PagedList<>(findViewById(R.id.srl_performance), adapter, 20,
                (pageNum, pageSize) -> dayPresenter.loadPerformanceDays(timeType, pageNum, pageSize));
        // Both tab views must be found before selectTimeType runs, because it restyles them.
        tvSelectDay = findViewById(R.id.tv_performance_select_day);
        tvSelectMonth = findViewById(R.id.tv_performance_select_month);
        tvSelectDay.setOnClickListener(v -> selectTimeType(0));
        tvSelectMonth.setOnClickListener(v -> selectTimeType(1));
        // The totals load once; selectTimeType(0) both styles the 按日 tab and requests the first
        // page, so no separate first load is needed.
        mPresenter.loadPerformance();
        selectTimeType(0);
    }

    /** Marks 按日 (0) or 按月 (1) and loads its first page. */
    private void selectTimeType(int timeType) {
        this.timeType = timeType;
        tvSelectDay.setBackgroundResource(timeType == 0 ? R.drawable.shape_data_select_left_sel : R.drawable.shape_data_select_left_nor);
        // The selected tab gets opaque white text and the other tab grey.
        tvSelectDay.setTextColor(timeType == 0 ? 0xffffffff : Color.parseColor("#999999"));
        tvSelectMonth.setBackgroundResource(timeType == 1 ? R.drawable.shape_data_select_right_sel : R.drawable.shape_data_select_right_nor);
        tvSelectMonth.setTextColor(timeType == 1 ? 0xffffffff : Color.parseColor("#999999"));
        // Starting again at page 1 lets the new grouping replace the old rows instead of being
        // appended to them.
        dayPages.load(1);
    }

    @Override
    public void showPerformance(PerformanceHomeDataBean data) {
        ((TextView) findViewById(R.id.tv_performance_total_amount)).setText(MoneyUtils.formatWithUnit(data.getTotalAmount()));
        ((TextView) findViewById(R.id.tv_performance_neo_merchant)).setText(data.getNeoMerchantNum() + "户");
    }

    @Override
    public void showPerformanceDays(List<PerformanceDayBean> dayBeanList) {
        // The rows go to the PagedList that issued the request; it keeps the page state, not this
        // activity.
        dayPages.show(dayBeanList);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes before injection has set the field.
        if (dayPresenter != null) {
            dayPresenter.onDestroy();
        }
    }
}
