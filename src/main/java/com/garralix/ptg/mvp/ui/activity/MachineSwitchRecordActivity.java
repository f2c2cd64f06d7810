/*
 * Shows the stock change records in pages of ten, with pull-to-refresh and load-more, and opens a
 * record's detail on tap. The presenter's loadRecords is the only request, and its answers come
 * back through showRecordCount and showSwitchRecords. pageNum is shared between the request side
 * and showSwitchRecords: it must be set before each request, because showSwitchRecords reads it to
 * decide whether to replace the rows or append to them.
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
import com.garralix.ptg.app.util.ActivityNavigator;
import com.garralix.ptg.contract.SwitchRecordView;
import com.garralix.ptg.di.component.DaggerMachineSwitchRecordComponent;
import com.garralix.ptg.mvp.model.entity.MachineSwitchRecordBean;
import com.garralix.ptg.mvp.presenter.MachineSwitchRecordPresenter;
import com.garralix.ptg.mvp.ui.adapter.MachineSwitchRecordAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The stock change records, a page at a time; a record opens its detail.
 */
public class MachineSwitchRecordActivity extends MyBaseActivity<MachineSwitchRecordPresenter> implements SwitchRecordView {
    /**
     * Sent with every request and also used as the short-page test in showSwitchRecords: a page of
     * 10 rows may have more after it, and a page of 7 ends the paging.
     */
    private final int pageSize = 10;
    private int pageNum = 1;
    /**
     * Final and only changed in place; this same object was handed to the adapter, and the click
     * listener indexes it by row position.
     */
    private final List<MachineSwitchRecordBean> records = new ArrayList<>();
    private MachineSwitchRecordAdapter adapter;
    private SmartRefreshLayout srlRecords;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMachineSwitchRecordComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_machine_switch_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        setTitle("转库变更记录");
        RecyclerView rvRecords = findViewById(R.id.rv_machine_switch_record_list);
        rvRecords.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MachineSwitchRecordAdapter(R.layout.item_machine_switch_record, records);
        rvRecords.setAdapter(adapter);
        // The tapped row's position is read against records, and the whole record is serialized
        // into the bundle under the key machineSwitchRecordBean for the detail screen.
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("machineSwitchRecordBean", records.get(position));
            ActivityNavigator.guardedPostActivityWithBundle(MachineSwitchRecordDetailActivity.class, bundle);
        });
        srlRecords = findViewById(R.id.srl_machine_switch_record);
        srlRecords.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request, so showSwitchRecords sees a value
                // above 1 and appends rather than clears.
                pageNum++;
                mPresenter.loadRecords(pageNum, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the answer clear the old rows and reopen paging.
                pageNum = 1;
                mPresenter.loadRecords(pageNum, pageSize);
            }
        });
        mPresenter.loadRecords(pageNum, pageSize);
    }

    @Override
    public void showRecordCount(int count) {
        ((TextView) findViewById(R.id.tv_machine_switch_record_count)).setText("共" + count + "条");
    }

    /**
     * A page shorter than pageSize ends the paging; the first page replaces the list.
     */
    @Override
    public void showSwitchRecords(List<MachineSwitchRecordBean> list) {
        // Both finish calls run whichever gesture started the load, so the refresh or load-more
        // indicator stops either way.
        srlRecords.finishRefresh();
        srlRecords.finishLoadMore();
        if (pageNum == 1) {
            records.clear();
            srlRecords.setNoMoreData(false);
        }
        records.addAll(list);
        // Example: with pageSize 10, pages of 10, 10 and 4 rows leave 24 records, and the third
        // page switches load-more to its no-more state.
        if (list.size() < pageSize) {
            srlRecords.finishLoadMoreWithNoMoreData();
        }
        adapter.notifyDataSetChanged();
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
