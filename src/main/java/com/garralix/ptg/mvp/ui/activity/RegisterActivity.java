/*
 * Collects the sign-up fields, checks them on the device, then asks the presenter to send a code
 * or to register. The presenter answers through CodeFormView: showCodeSent starts the countdown on
 * the send button and showDone closes the screen. The countdown is created in initData and stopped
 * in onDestroy, so it lasts exactly as long as the activity.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.RegexUtils;
import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.util.CodeCountdown;
import com.garralix.ptg.contract.CodeFormView;
import com.garralix.ptg.di.component.DaggerRegisterComponent;
import com.garralix.ptg.di.module.RegisterModule;
import com.garralix.ptg.mvp.presenter.RegisterPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * Sign-up: phone number with its register code, a password typed twice and an optional invitation code; once the
 * account exists the screen closes back to the login.
 */
public class RegisterActivity extends MyBaseActivity<RegisterPresenter> implements CodeFormView {
    private EditText etPhone;
    private EditText etCode;
    private EditText etPassword;
    private EditText etSurePassword;
    private EditText etInviteCode;
    private CodeCountdown codeCountdown;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRegisterComponent.builder().appComponent(appComponent).registerModule(new RegisterModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("注册账号");
        etPhone = findViewById(R.id.et_register_phone);
        etCode = findViewById(R.id.et_register_code);
        etPassword = findViewById(R.id.et_register_password);
        etSurePassword = findViewById(R.id.et_register_sure_password);
        etInviteCode = findViewById(R.id.et_register_invite_code);
        TextView btnSendCode = findViewById(R.id.btn_register_send_code);
        // The countdown drives the send button and starts only once the presenter confirms the
        // code was sent, not at the click.
        codeCountdown = new CodeCountdown(btnSendCode);
        btnSendCode.setOnClickListener(v -> {
            // The phone is checked before any request; register checks it again because the field
            // can be edited after a code was sent.
            if (!RegexUtils.isMobileExact(etPhone.getText().toString())) {
                showMessage("手机号输入有误");
                return;
            }
            mPresenter.sendCode(etPhone.getText().toString());
        });
        findViewById(R.id.btn_register).setOnClickListener(v -> register());
    }

    /**
     * The checks run in order and stop at the first failure with a single message; e.g. a valid
     * phone, code "1234" and password "abc12" (5 characters) stop at the length rule. The
     * invitation code is not checked and may be empty.
     */
    private void register() {
        String password = etPassword.getText().toString();
        if (!RegexUtils.isMobileExact(etPhone.getText().toString())) {
            showMessage("手机号输入有误");
        } else if (TextUtils.isEmpty(etCode.getText())) {
            showMessage("请输入验证码");
        } else if (password.length() < 6) {
            showMessage("密码至少6位");
        } else if (!password.equals(etSurePassword.getText().toString())) {
            showMessage("两次输入的密码不一致");
        } else {
            // The confirmation is passed too, and at this point it equals the password.
            mPresenter.register(etInviteCode.getText().toString(), etPhone.getText().toString(), password,
                    etSurePassword.getText().toString(), etCode.getText().toString());
        }
    }

    @Override
    public void showCodeSent() {
        showMessage(getString(R.string.send_code_success_tip));
        codeCountdown.start();
    }

    @Override
    public void showDone() {
        showMessage("注册成功，请登录");
        // Closing returns to the screen that opened this one.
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
        // The countdown is stopped first so it does not keep updating the button while the
        // activity is torn down.
        codeCountdown.stop();
        super.onDestroy();
    }
}
