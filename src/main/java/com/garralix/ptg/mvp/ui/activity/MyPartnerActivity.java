/*
 * Lists the partners through a PagedList that ties together the refresh layout, the adapter, a
 * page size of 20 and the presenter's loadPartnerList. The presenter answers through
 * showPartnerList, which passes the page on to the PagedList, and through showPartnerCount for the
 * header. A row tap opens the partner detail by id.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.util.ActivityNavigator;
import com.garralix.ptg.app.util.PagedList;
import com.garralix.ptg.contract.PartnerListView;
import com.garralix.ptg.di.component.DaggerMyPartnerComponent;
import com.garralix.ptg.di.module.MyPartnerModule;
import com.garralix.ptg.mvp.model.entity.PartnerListBean;
import com.garralix.ptg.mvp.model.entity.PartnerListFilterBean;
import com.garralix.ptg.mvp.presenter.MyPartnerPresenter;
import com.garralix.ptg.mvp.ui.adapter.PartnerListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的盟友: the user's partners with their figures of the month, by pages of 20; a partner opens its detail.
 */
public class MyPartnerActivity extends MyBaseActivity<MyPartnerPresenter> implements PartnerListView {
    /**
     * Handed to the adapter and read by onPartnerClick with the row position.
     */
    private final List<PartnerListBean> partners = new ArrayList<>();
    private PagedList<PartnerListBean> partnerPages;
    private TextView tvPartnerCount;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyPartnerComponent.builder().appComponent(appComponent).myPartnerModule(new MyPartnerModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_partner;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        setTitle("我的盟友");
        tvPartnerCount = findViewById(R.id.tv_my_partner_count);
        RecyclerView rvPartner = findViewById(R.id.rv_my_partner);
        rvPartner.setLayoutManager(new LinearLayoutManager(this));
        PartnerListAdapter adapter = new PartnerListAdapter(R.layout.item_partner_list, partners);
        adapter.setOnItemClickListener(this::onPartnerClick);
        rvPartner.setAdapter(adapter);
        // partnerPages has to exist before the first load and before any answer, because
        // showPartnerList calls into it; mPresenter::loadPartnerList is how it asks for pages.
        partnerPages = new PagedList<>(findViewById(R.id.srl_my_partner), adapter, 20, mPresenter::loadPartnerList);
        // The first request is for page 1.
        partnerPages.load(1);
    }

    private void onPartnerClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Only the partner's id goes to the detail screen, under the key id.
        bundle.putInt("id", partners.get(position).getId());
        ActivityNavigator.guardedPostActivityWithBundle(PartnerDetailActivity.class, bundle);
    }

    @Override
    public void showPartnerList(List<PartnerListBean> partnerListBeans) {
        // The page goes straight to the PagedList, which owns the paging state for this screen.
        partnerPages.show(partnerListBeans);
    }

    @Override
    public void showPartnerCount(int partnerCount) {
        tvPartnerCount.setText("盟友总数：" + partnerCount + "人");
    }

    /**
     * The screen offers no filters, so none are asked for or shown.
     */
    @Override
    public void showFilterOptions(List<PartnerListFilterBean> partnerListFilterBeans) {
    }

    /**
     * Left empty for the same reason as showFilterOptions.
     */
    @Override
    public void showSelectedFilters(List<PartnerListFilterBean> partnerListFilterSelectedBeans) {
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
