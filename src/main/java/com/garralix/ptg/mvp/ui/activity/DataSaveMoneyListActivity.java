/*
 * Shows the list of money saved for the user. The day count passed in by the launching screen goes
 * into the header. One presenter request then fills a RecyclerView whose adapter is backed by the
 * saveMoneyList field. Results arrive in showSaveMoneyList, which refills that same list in place.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.contract.SaveMoneyView;
import com.garralix.ptg.di.component.DaggerDataSaveMoneyListComponent;
import com.garralix.ptg.di.module.DataSaveMoneyListModule;
import com.garralix.ptg.mvp.model.entity.SaveMoneyListBean;
import com.garralix.ptg.mvp.presenter.DataSaveMoneyListPresenter;
import com.garralix.ptg.mvp.ui.adapter.SaveMoneyListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 存钱列表: the income still waiting to be granted, under the number of days the data page counted ("day").
 */
public class DataSaveMoneyListActivity extends MyBaseActivity<DataSaveMoneyListPresenter> implements SaveMoneyView {
    /**
     * The adapter is built over this list object, so updates must change its contents and then
     * notify the adapter.
     */
    private final List<SaveMoneyListBean> saveMoneyList = new ArrayList<>();
    private SaveMoneyListAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDataSaveMoneyListComponent.builder().appComponent(appComponent)
                .dataSaveMoneyListModule(new DataSaveMoneyListModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_data_save_money_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        setTitle("存钱列表");
        // Without a "day" extra the header shows 0 days.
        int day = getIntent().getIntExtra("day", 0);
        ((TextView) findViewById(R.id.tv_save_money_day)).setText("已为您存钱" + day + "天");
        RecyclerView rvSaveMoney = findViewById(R.id.rv_save_money);
        rvSaveMoney.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SaveMoneyListAdapter(R.layout.item_save_money_list, saveMoneyList);
        rvSaveMoney.setAdapter(adapter);
        mPresenter.loadSaveMoneyList();
    }

    /**
     * null (no list to be had) and an empty list both show the empty view.
     */
    @Override
    public void showSaveMoneyList(List<SaveMoneyListBean> data) {
        // The list is cleared first, so each result replaces the previous one instead of being
        // appended to it.
        saveMoneyList.clear();
        if (data == null || data.isEmpty()) {
            // A new empty view is inflated for each empty result, with no parent container.
            adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_common_list_empty, null));
        } else {
            saveMoneyList.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToastMessage(message);
    }
}
