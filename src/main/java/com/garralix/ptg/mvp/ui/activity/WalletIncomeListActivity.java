/*
 * Wallet screen with the balance, three category tabs, a total line and a paged list. loadPage
 * reads both category and page from fields, so a new tab starts again at page 1 and load-more
 * continues within that tab. showIncomeList uses page to replace or append, and takes a null list
 * as a failed load. The total comes as text through showIncomeMessage; showIncomeAmount does
 * nothing here.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.util.ActivityNavigator;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.contract.IncomeView;
import com.garralix.ptg.di.component.DaggerWalletIncomeListComponent;
import com.garralix.ptg.di.module.WalletIncomeListModule;
import com.garralix.ptg.mvp.model.entity.IncomeListBean;
import com.garralix.ptg.mvp.presenter.WalletIncomeListPresenter;
import com.garralix.ptg.mvp.ui.adapter.WalletIncomeListAdapter;

import java.util.List;

/**
 * The wallet's income and expense list: the balance, a choice of all / income / expense (with the total of the
 * chosen kind), and the lines page by page.
 */
public class WalletIncomeListActivity extends MyBaseActivity<WalletIncomeListPresenter> implements IncomeView {
    private static final int PAGE_SIZE = 20;

    private final WalletIncomeListAdapter adapter = new WalletIncomeListAdapter();
    /**
     * The array index is the category code sent to the presenter: 0 all, 1 income, 2 expense.
     */
    private TextView[] categoryViews;
    /**
     * The current category, read by every loadPage call.
     */
    private int category;
    private int page = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWalletIncomeListComponent.builder()
                .appComponent(appComponent)
                .walletIncomeListModule(new WalletIncomeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet_income_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        setTitle("收支明细");
        RecyclerView list = findViewById(R.id.rv_income_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_common_list_empty);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadPage(page + 1));

        categoryViews = new TextView[]{findViewById(R.id.tv_category_all), findViewById(R.id.tv_category_in),
                findViewById(R.id.tv_category_out)};
        for (int i = 0; i < categoryViews.length; i++) {
            // A lambda can't capture the changing loop variable, so each listener copies it into
            // its own local.
            int chosen = i;
            categoryViews[i].setOnClickListener(v -> selectCategory(chosen));
        }
        findViewById(R.id.tv_income_detail_entry).setOnClickListener(
                v -> ActivityNavigator.guardedPostActivity(DataHomeIncomeDataDetailActivity.class));
        mPresenter.loadWalletBalance();
        // After the balance request, choosing category 0 marks its tab and loads its first page.
        selectCategory(0);
    }

    /** 0 all, 1 income, 2 expense: marks the choice and loads its first page. */
    private void selectCategory(int category) {
        this.category = category;
        for (int i = 0; i < categoryViews.length; i++) {
            // Only the chosen tab is marked selected; the other two are cleared.
            categoryViews[i].setSelected(i == category);
        }
        loadPage(1);
    }

    private void loadPage(int page) {
        this.page = page;
        // Only category, page and size vary; the last four arguments are fixed, so this screen
        // applies no further filter.
        mPresenter.loadIncomeList(category, page, PAGE_SIZE, null, null, null, 0);
    }

    @Override
    public void showIncomeList(List<IncomeListBean> list) {
        // On null, load-more shows its failure state and the rows already shown stay as they are.
        if (list == null) {
            adapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        if (page == 1) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
        // Same end rule as the withdrawal list: 20 per page, so a page of 7 ends paging and a full
        // page allows another request.
        if (list.size() < PAGE_SIZE) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showIncomeMessage(String message) {
        TextView messageView = findViewById(R.id.tv_income_message);
        messageView.setText(message);
        // A null or empty message hides the line instead of leaving an empty gap.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showWalletBalance(double wallet) {
        ((TextView) findViewById(R.id.tv_wallet_balance)).setText("账户余额：" + MoneyUtils.formatMoney(wallet) + "元");
    }

    /** The presenter tells the totals through showIncomeMessage. */
    @Override
    public void showIncomeAmount(double incomeAmount) {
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
