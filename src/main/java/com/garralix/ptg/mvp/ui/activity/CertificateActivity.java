/*
 * Fills the certificate screen from the stored user entity, with no request made; the presenter is
 * only injected. The real name goes into the name field. The creation time, cut to its first
 * space-separated part, goes into the date field after a fixed label.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.component.CertificateComponent;
import com.garralix.ptg.contract.CertificateView;
import com.garralix.ptg.di.module.CertificateModule;
import com.garralix.ptg.mvp.presenter.CertificatePresenter;

/**
 * 我的证书: the stored user's name and the date the user joined.
 */
public class CertificateActivity extends MyBaseActivity<CertificatePresenter> implements CertificateView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CertificateComponent.builder().appComponent(appComponent).module(new CertificateModule(this)).build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_certificate;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        setTitle("我的证书");
        UserEntity user = UserEntity.getUser();
        ((TextView) findViewById(R.id.tv_certificate_name)).setText(user.getRealname());
        // A null or empty createTime leaves only the label. Otherwise split(" ")[0] keeps the text
        // before the first space, so a day part followed by a space and a time shows just the day.
        // A value with no space is kept whole.
        String createTime = user.getCreateTime();
        ((TextView) findViewById(R.id.tv_certificate_date))
                .setText("授权日期：" + (TextUtils.isEmpty(createTime) ? "" : createTime.split(" ")[0]));
    }
}
