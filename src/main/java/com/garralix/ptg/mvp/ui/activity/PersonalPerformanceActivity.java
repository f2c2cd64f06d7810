package com.garralix.ptg.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.component.DaggerPersonalPerformanceComponent;
import com.garralix.ptg.contract.ReservedView;
import com.garralix.ptg.di.module.PersonalPerformanceModule;
import com.garralix.ptg.mvp.presenter.PersonalPerformancePresenter;

/**
 * 个人业绩. Its model asks the server for nothing, so the screen holds only its title.
 */
public class PersonalPerformanceActivity extends MyBaseActivity<PersonalPerformancePresenter> implements ReservedView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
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
    }
}
