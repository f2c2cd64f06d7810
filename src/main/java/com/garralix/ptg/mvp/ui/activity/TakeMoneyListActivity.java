/*
 * Lists the user's withdrawals in pages of PAGE_SIZE through an adapter with load-more. loadPage
 * records the requested page before asking the presenter, and showTakeMoneyList reads that field
 * to choose between replacing and appending, so it expects one request at a time. A tap on a row
 * opens the detail screen with that row's id.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.util.ActivityNavigator;
import com.garralix.ptg.contract.TakeMoneyListView;
import com.garralix.ptg.di.component.DaggerTakeMoneyListComponent;
import com.garralix.ptg.di.module.TakeMoneyListModule;
import com.garralix.ptg.mvp.model.entity.TakeMoneyListBean;
import com.garralix.ptg.mvp.presenter.TakeMoneyListPresenter;
import com.garralix.ptg.mvp.ui.adapter.TakeMoneyListAdapter;

import java.util.List;

/**
 * 提现记录: the user's withdrawals page by page; a row opens its detail by its id.
 */
public class TakeMoneyListActivity extends MyBaseActivity<TakeMoneyListPresenter> implements TakeMoneyListView {
    private static final int PAGE_SIZE = 20;

    /**
     * Created with the activity so that initData can attach it and set its load-more listener.
     */
    private final TakeMoneyListAdapter adapter = new TakeMoneyListAdapter();
    /**
     * The last requested page, counted from 1.
     */
    private int page = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTakeMoneyListComponent.builder()
                .appComponent(appComponent)
                .takeMoneyListModule(new TakeMoneyListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_take_money_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        setTitle("提现记录");
        RecyclerView list = findViewById(R.id.rv_take_money_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_common_list_empty);
        // The next page comes from the field, e.g. once page 3 has loaded, scrolling on requests
        // page 4.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadPage(page + 1));
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            // WalletTakeMoneyDetailActivity reads the same "id" int extra.
            bundle.putInt("id", adapter.getItem(position).getId());
            ActivityNavigator.guardedPostActivityWithBundle(WalletTakeMoneyDetailActivity.class, bundle);
        });
        loadPage(1);
    }

    private void loadPage(int page) {
        // Set before the request, because the result callback depends on it.
        this.page = page;
        mPresenter.loadTakeMoneyList(page, PAGE_SIZE);
    }

    @Override
    public void showTakeMoneyList(List<TakeMoneyListBean> takeMoneyListBeans) {
        // Page 1 replaces the contents, so a fresh load never keeps old rows; later pages are
        // appended.
        if (page == 1) {
            adapter.setList(takeMoneyListBeans);
        } else {
            adapter.addData(takeMoneyListBeans);
        }
        // A short page ends paging: with 20 per page, 13 rows end it and 20 allow another request;
        // an exactly full last page leads to one more request, which returns fewer rows and then
        // ends it.
        if (takeMoneyListBeans.size() < PAGE_SIZE) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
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

    @Override
    public void killMyself() {
        finish();
    }
}
