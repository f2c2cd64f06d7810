/*
 * Sets the title and puts the merchant page fragment into its container; setupActivityComponent is
 * empty, so nothing is injected here.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.mvp.ui.fragment.TransactionMerchantPageFragment;

/**
 * 我的商户: holds the merchant page (TransactionMerchantPageFragment), which loads and shows the merchants.
 */
public class MyMerchantListActivity extends MyBaseActivity<BasePresenter> {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_merchant_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        setTitle("我的商户");
        // On recreation the fragment manager restores the fragment it already holds, so adding one
        // only when there is no saved state keeps a single copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_my_merchant_list, new TransactionMerchantPageFragment())
                    .commit();
        }
    }
}
