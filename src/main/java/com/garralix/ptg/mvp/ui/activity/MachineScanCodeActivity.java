/*
 * Takes a machine serial typed into a field and asks the presenter to check it against the product
 * from the intent. When the check is reported good, it posts the serial back as a ScanBean and
 * closes. showResult reads and trims the field again instead of keeping the value that was
 * checked.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.contract.ResultView;
import com.garralix.ptg.di.component.DaggerMachineScanCodeComponent;
import com.garralix.ptg.mvp.model.entity.ScanBean;
import com.garralix.ptg.mvp.presenter.MachineScanCodePresenter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;

/**
 * Takes a machine serial (no camera here: typed in), has the server check it, then hands it back on
 * "machine_scan_result" with the "scanFilterType" the opener gave and closes. "productId" (absent: -1) is the
 * product the serial is checked against.
 */
public class MachineScanCodeActivity extends MyBaseActivity<MachineScanCodePresenter> implements ResultView {
    /**
     * Read from the intent (absent: 0). This screen only echoes it back inside the ScanBean.
     */
    private int scanFilterType;
    private EditText etScanCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMachineScanCodeComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_machine_scan_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        setTitle("扫码");
        scanFilterType = getIntent().getIntExtra("scanFilterType", 0);
        int productId = getIntent().getIntExtra("productId", -1);
        etScanCode = findViewById(R.id.et_scan_code);
        findViewById(R.id.tv_scan_code_confirm).setOnClickListener(v -> {
            // Spaces around the serial are trimmed, so a serial of only spaces counts as empty and
            // never reaches the presenter.
            String sn = etScanCode.getText().toString().trim();
            if (TextUtils.isEmpty(sn)) {
                showMessage("请输入机具编号");
                return;
            }
            // The serial goes to the presenter together with productId; success returns through
            // showResult.
            mPresenter.checkMachineSn(productId, sn);
        });
    }

    @Override
    public void showResult() {
        // Posted with the tag "machine_scan_result", so only subscribers with that tag receive it.
        EventBus.getDefault().post(new ScanBean(etScanCode.getText().toString().trim(), scanFilterType), "machine_scan_result");
        finish();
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
