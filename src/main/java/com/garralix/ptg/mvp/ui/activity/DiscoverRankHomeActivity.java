/*
 * Shows the default ranking in a RecyclerView. initData wires the back button and the list, then
 * asks the presenter once for the ranking, and showRankList puts the answer into the adapter. The
 * presenter's loading and message calls map to the base activity's dialog and toast.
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
import com.garralix.ptg.component.DiscoverRankHomeComponent;
import com.garralix.ptg.contract.DiscoverRankHomeView;
import com.garralix.ptg.mvp.model.entity.DiscoverRankHomeBean;
import com.garralix.ptg.mvp.presenter.DiscoverRankHomePresenter;
import com.garralix.ptg.mvp.ui.adapter.DiscoverRankHomeAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * The default ranking, opened from the discover page.
 */
public class DiscoverRankHomeActivity extends MyBaseActivity<DiscoverRankHomePresenter> implements DiscoverRankHomeView {

    private DiscoverRankHomeAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DiscoverRankHomeComponent.builder().appComponent(appComponent).activity(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_discover_rank_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.imgv_back).setOnClickListener(v -> finish());
        RecyclerView rvRankList = findViewById(R.id.rv_rank_list);
        rvRankList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; showRankList supplies the list later.
        adapter = new DiscoverRankHomeAdapter(R.layout.item_discover_rank_home, null);
        rvRankList.setAdapter(adapter);
        mPresenter.loadRankHome();
    }

    /**
     * A failed request (null) or an empty ranking shows the empty view.
     */
    @Override
    public void showRankList(List<DiscoverRankHomeBean> data) {
        // setNewInstance replaces the adapter's data, so each result discards the one before it.
        adapter.setNewInstance(data);
        // The data is set before this check, even when null, so earlier rows are replaced before
        // the empty view is added.
        if (data == null || data.isEmpty()) {
            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
        }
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
}
