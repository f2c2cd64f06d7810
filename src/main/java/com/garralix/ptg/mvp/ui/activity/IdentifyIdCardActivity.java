/*
 * Collects a real name, an id card number, a bank card number, a bank and a phone code, and
 * submits them through the presenter. The bank is not typed in. Tapping the bank row opens
 * BankNameListActivity, and the pick comes back through the EventBus subscriber tagged
 * "bank_list_click_id", which fills the row and bankId. The send button asks the presenter for a
 * code with no arguments, so no phone number is taken from this screen. The CodeFormView callbacks
 * start the countdown after a code is reported sent and close the screen on success.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.util.ActivityNavigator;
import com.garralix.ptg.app.util.CodeCountdown;
import com.garralix.ptg.contract.CodeFormView;
import com.garralix.ptg.di.component.DaggerIdentifyComponent;
import com.garralix.ptg.di.module.IdentifyModule;
import com.garralix.ptg.mvp.model.entity.BankNameListBean;
import com.garralix.ptg.mvp.presenter.IdentifyPresenter;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.Subscriber;

/**
 * Identification: real name, id card number, a bank card (bank picked from the bank list) and the code sent to
 * the user's phone; once identified the screen closes.
 */
public class IdentifyIdCardActivity extends MyBaseActivity<IdentifyPresenter> implements CodeFormView {
    private EditText etName;
    private EditText etIdCard;
    private EditText etCardNumber;
    private TextView tvBank;
    private EditText etCode;
    private CodeCountdown codeCountdown;
    /**
     * -1 means no bank has been picked yet. Submit refuses while it stays -1, so a bank must
     * arrive through receiveBankInfo first.
     */
    private int bankId = -1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIdentifyComponent.builder().appComponent(appComponent).identifyModule(new IdentifyModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_identify_id_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("实名认证");
        etName = findViewById(R.id.et_identify_name);
        etIdCard = findViewById(R.id.et_identify_id_card);
        etCardNumber = findViewById(R.id.et_identify_card_number);
        tvBank = findViewById(R.id.tv_identify_bank);
        etCode = findViewById(R.id.et_identify_code);
        TextView btnSendCode = findViewById(R.id.btn_identify_send_code);
        codeCountdown = new CodeCountdown(btnSendCode);
        tvBank.setOnClickListener(v -> ActivityNavigator.guardedPostActivity(BankNameListActivity.class));
        // Unlike submit, sending runs no checks; the countdown only starts from showCodeSent.
        btnSendCode.setOnClickListener(v -> mPresenter.sendCode());
        findViewById(R.id.btn_identify_submit).setOnClickListener(v -> {
            // Checks run in form order and stop at the first gap, so each tap shows at most one
            // message.
            if (TextUtils.isEmpty(etName.getText()) || TextUtils.isEmpty(etIdCard.getText())) {
                showMessage("请填写姓名和身份证号");
            } else if (TextUtils.isEmpty(etCardNumber.getText()) || bankId == -1) {
                showMessage("请填写银行卡号并选择银行");
            } else if (TextUtils.isEmpty(etCode.getText())) {
                showMessage("请输入验证码");
            } else {
                // The picked bank's id is sent, not the name shown in tvBank.
                mPresenter.identify(etName.getText().toString(), etIdCard.getText().toString(),
                        etCardNumber.getText().toString(), bankId, etCode.getText().toString());
            }
        });
    }

    /**
     * The bank picked in BankNameListActivity.
     */
    @Subscriber(tag = "bank_list_click_id")
    public void receiveBankInfo(BankNameListBean bank) {
        tvBank.setText(bank.getName());
        // The name is shown and the id is kept; a later pick replaces both.
        bankId = bank.getId();
    }

    @Override
    public void showCodeSent() {
        showMessage(getString(R.string.send_code_success_tip));
        codeCountdown.start();
    }

    @Override
    public void showDone() {
        showMessage("实名认证成功");
        finish();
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
    protected void onDestroy() {
        // Stopped before the base class tears down, so the countdown does not outlive this screen;
        // this needs initData to have created it.
        codeCountdown.stop();
        super.onDestroy();
    }
}
