/*
 * Lists exchange records page by page and lets a pending record go on to machine selection.
 * initData reads the mode from the extras, sets up the list and refresh layout, and requests page
 * 1. The presenter answers through showRecordList, showRecordEmpty and finishRecordLoading.
 * Tapping a pending record stores it and asks for its detail; showRecordDetail then combines the
 * stored record with that detail to build the bundle for MachineSelectActivity. pageNo is the only
 * paging state: load more advances it before the request, and refresh resets it to 1.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.util.ActivityNavigator;
import com.garralix.ptg.contract.ExchangeRecordView;
import com.garralix.ptg.di.component.DaggerExchangeRecordComponent;
import com.garralix.ptg.mvp.model.entity.ExchangeRecordPageAddressBean;
import com.garralix.ptg.mvp.model.entity.ExchangeRecordPageBean;
import com.garralix.ptg.mvp.model.entity.ExchangeRecordPageDetailBean;
import com.garralix.ptg.mvp.presenter.ExchangeRecordPresenter;
import com.garralix.ptg.mvp.ui.adapter.ExchangeRecordAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The exchange records of one type ("pageShowType"), a page at a time; "isPoint" names them points exchanges or
 * coupon circulations. A pending record opens the machine select for its request.
 */
public class ExchangeRecordActivity extends MyBaseActivity<ExchangeRecordPresenter> implements ExchangeRecordView {
    private final int pageSize = 10;
    /**
     * Pages start at 1. showRecordList clears the list only when pageNo is 1, so its value when
     * the reply arrives decides between replacing and appending.
     */
    private int pageNo = 1;
    private int pageShowType;
    private boolean isPoint;
    /**
     * The pending record whose detail is loading.
     */
    private ExchangeRecordPageBean pendingRecord;
    /**
     * Backs the adapter directly, so it is changed in place and then the adapter is notified.
     */
    private final List<ExchangeRecordPageBean> records = new ArrayList<>();
    private ExchangeRecordAdapter adapter;
    private SmartRefreshLayout srlRecords;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExchangeRecordComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exchange_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        // The launching intent must carry extras, because getExtras() is dereferenced for both
        // "isPoint" and "pageShowType".
        isPoint = getIntent().getExtras().getBoolean("isPoint");
        setTitle(isPoint ? "积分兑换记录" : "流通券流通记录");
        pageShowType = getIntent().getExtras().getInt("pageShowType");
        RecyclerView rvRecords = findViewById(R.id.rv_exchange_record_list);
        rvRecords.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExchangeRecordAdapter(R.layout.item_exchange_record, records);
        rvRecords.setAdapter(adapter);
        // Only a pending record (status 0) is handled; its product and the partner's mobile come from its detail.
        adapter.setOnItemClickListener((a, view, position) -> {
            if (records.get(position).getStatus() == 0) {
                pendingRecord = records.get(position);
                mPresenter.loadRecordDetail(pendingRecord.getId());
            }
        });
        srlRecords = findViewById(R.id.srl_exchange_record);
        srlRecords.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With page 1 loaded, load more requests page 2. The reply is then appended,
                // because pageNo is no longer 1.
                pageNo++;
                mPresenter.loadRecords(pageShowType, pageNo, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                // Refresh clears the no-more-data state that finishRecordLoading may have set, so
                // load more works again after reloading from page 1.
                srlRecords.setNoMoreData(false);
                mPresenter.loadRecords(pageShowType, pageNo, pageSize);
            }
        });
        mPresenter.loadRecords(pageShowType, pageNo, pageSize);
    }

    @Override
    public void showRecordList(List<ExchangeRecordPageBean> exchangeRecordPageBeans) {
        // Both finish calls are made whichever gesture started the request, ending whichever
        // indicator is running.
        srlRecords.finishRefresh();
        srlRecords.finishLoadMore();
        if (pageNo == 1) {
            records.clear();
        }
        records.addAll(exchangeRecordPageBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishRecordLoading() {
        // Ends load more and marks the layout as having no further pages until the next refresh.
        srlRecords.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showRecordEmpty() {
        srlRecords.finishRefresh();
        // An empty result clears every record, whatever page was requested, and shows the shared
        // empty view.
        records.clear();
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRecordFilters(List<String> filterItems) {
    }

    @Override
    public void showRecordDetail(ExchangeRecordPageDetailBean exchangeRecordPageDetailBean,
                                 ExchangeRecordPageAddressBean exchangeRecordPageAddressBean) {
        Bundle bundle = new Bundle();
        // The record's id, machine count, real name and product name come from the stored
        // pendingRecord. productId and mobile come from the loaded detail, and isPoint and
        // pageShowType are passed on from this screen.
        bundle.putInt("extraMachineExchangeId", pendingRecord.getId());
        bundle.putInt("quantity", pendingRecord.getMachineNum());
        bundle.putInt("productId", exchangeRecordPageDetailBean.getProductId());
        bundle.putBoolean("isPoint", isPoint);
        bundle.putInt("pageShowType", pageShowType);
        bundle.putString("mobile", exchangeRecordPageDetailBean.getMobile());
        bundle.putString("realName", pendingRecord.getRealname());
        bundle.putString("productName", pendingRecord.getProductName());
        ActivityNavigator.guardedPostActivityWithBundle(MachineSelectActivity.class, bundle);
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
