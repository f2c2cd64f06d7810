/*
 * Pages through the points log. initData loads page 1, and each pull-up raises pageNum and loads
 * the next page of 20. Each page arrives in showRecords and is appended to records, the same list
 * the adapter was built on, so the view grows rather than being replaced. Pull-down refresh is
 * off, and paging ends once a page comes back shorter than pageSize. The gained and spent totals
 * arrive separately through showRecordExt.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.component.DaggerIntegralRecordComponent;
import com.garralix.ptg.contract.IntegralRecordView;
import com.garralix.ptg.mvp.model.entity.IntegralRecordListBean;
import com.garralix.ptg.mvp.model.entity.IntegralRecordListExtBean;
import com.garralix.ptg.mvp.presenter.IntegralRecordPresenter;
import com.garralix.ptg.mvp.ui.adapter.IntegralRecordAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The points log a page at a time, with the points gained and spent above it.
 */
public class IntegralRecordActivity extends MyBaseActivity<IntegralRecordPresenter> implements IntegralRecordView {
    private final int pageSize = 20;
    /**
     * Starts at 1 and is raised before each load-more request, so it names the page last asked
     * for.
     */
    private int pageNum = 1;
    /**
     * The adapter was given this same list, so it must be changed in place and never reassigned.
     */
    private final List<IntegralRecordListBean> records = new ArrayList<>();
    private IntegralRecordAdapter adapter;
    private SmartRefreshLayout srlRecords;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIntegralRecordComponent.builder().view(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_integral_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        setTitle("积分记录");
        RecyclerView rvRecords = findViewById(R.id.rv_integral_record_list);
        rvRecords.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IntegralRecordAdapter(R.layout.item_integral_record, records);
        rvRecords.setAdapter(adapter);
        srlRecords = findViewById(R.id.srl_integral_record);
        // Only loading more is enabled; no refresh path resets pageNum or clears records.
        srlRecords.setEnableRefresh(false);
        srlRecords.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                mPresenter.loadRecords(pageNum, pageSize);
            }
        });
        mPresenter.loadRecords(pageNum, pageSize);
    }

    @Override
    public void showRecords(List<IntegralRecordListBean> integralRecordListBeanList) {
        // The load-more spinner is ended first; after that the end-of-data state is set if the
        // page is short.
        srlRecords.finishLoadMore();
        records.addAll(integralRecordListBeanList);
        // Example: with pageSize 20, a page of 20 leaves loading more open, while a page of 7, or
        // an empty page, marks that there is no more data.
        if (integralRecordListBeanList.size() < pageSize) {
            srlRecords.finishLoadMoreWithNoMoreData();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Both totals are formatted by MoneyUtils.formatNumberTrimmed and prefixed with the gained or
     * spent label.
     */
    @Override
    public void showRecordExt(IntegralRecordListExtBean integralRecordListExtBean) {
        ((TextView) findViewById(R.id.tv_integral_record_income)).setText("获得 " + MoneyUtils.formatNumberTrimmed(integralRecordListExtBean.getIncomePoint()));
        ((TextView) findViewById(R.id.tv_integral_record_expend)).setText("使用 " + MoneyUtils.formatNumberTrimmed(integralRecordListExtBean.getExpendPoint()));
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
