/*
 * Shows how long two self-use grades stay valid, lets the user take one, and shows a QR code
 * overlay. The V5 and V7 buttons pass the literal grade 5 or 7 to the presenter. When the upgrade
 * succeeds, onGradeUpgraded reloads the validity so the dates come from fresh data. The overlay is
 * only shown or hidden by visibility and is never rebuilt.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.contract.mvp.PurchaseGradeView;
import com.garralix.ptg.di.component.DaggerPurchaseGradeComponent;
import com.garralix.ptg.di.module.PurchaseGradeModule;
import com.garralix.ptg.mvp.presenter.PurchaseGradePresenter;

/**
 * 自用等级: how long the self-use grades V5 and V7 stay valid, taking one of them, and the service QR code shown
 * large over the page until closed.
 */
public class PurchaseGradeActivity extends MyBaseActivity<PurchaseGradePresenter> implements PurchaseGradeView {
    private TextView tvV5Valid;
    private TextView tvV7Valid;
    private View rlQrcodePop;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPurchaseGradeComponent.builder().appComponent(appComponent)
                .purchaseGradeModule(new PurchaseGradeModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_purchase_grade;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        setTitle("自用等级");
        tvV5Valid = findViewById(R.id.tv_purchase_grade_v5_valid);
        tvV7Valid = findViewById(R.id.tv_purchase_grade_v7_valid);
        rlQrcodePop = findViewById(R.id.rl_qrcode_pop);
        // The grade is the number itself, 5 or 7, not a position or an id.
        findViewById(R.id.tv_purchase_grade_v5).setOnClickListener(v -> mPresenter.upgradeGrade(5));
        findViewById(R.id.tv_purchase_grade_v7).setOnClickListener(v -> mPresenter.upgradeGrade(7));
        mPresenter.loadGradeValidity();
    }

    /**
     * ll_qrcode opens the overlay, and both the close icon and the image itself hide it; any other
     * id is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_qrcode:
                rlQrcodePop.setVisibility(View.VISIBLE);
                break;
            case R.id.image_close:
            case R.id.image_content:
                rlQrcodePop.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showGradeValidity(@NonNull String v5Valid, @NonNull String v7Valid) {
        // Both dates get the same label and are shown exactly as the presenter passed them.
        tvV5Valid.setText("有效期：" + v5Valid);
        tvV7Valid.setText("有效期：" + v7Valid);
    }

    @Override
    public void onGradeUpgraded() {
        // Fetches the dates again rather than editing them locally, so the screen shows the
        // presenter's latest values.
        mPresenter.loadGradeValidity();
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
