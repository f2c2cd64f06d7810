/*
 * Lets a user reset the password by phone number. The send button checks the number and asks the
 * presenter for a code. The confirm button checks the number, the code and the new password before
 * asking the presenter to reset. The CodeFormView callbacks start the send-button countdown once a
 * code is reported sent, and close the screen once the reset is reported done. The countdown is
 * built in initData and stopped in onDestroy, so both rely on initData having run.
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
import com.garralix.ptg.di.component.DaggerForgetPwdComponent;
import com.garralix.ptg.di.module.ForgetPwdModule;
import com.garralix.ptg.mvp.presenter.ForgetPwdPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * Forgotten password: phone number with its code and a new password; once it is set the screen closes back to the
 * login.
 */
public class ForgetPwdActivity extends MyBaseActivity<ForgetPwdPresenter> implements CodeFormView {
    private EditText etPhone;
    private EditText etCode;
    private EditText etPassword;
    /**
     * Bound to the send-code button in initData and null until then, so showCodeSent and onDestroy
     * need initData to have run first.
     */
    private CodeCountdown codeCountdown;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerForgetPwdComponent.builder().appComponent(appComponent).forgetPwdModule(new ForgetPwdModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("忘记密码");
        etPhone = findViewById(R.id.et_forget_phone);
        etCode = findViewById(R.id.et_forget_code);
        etPassword = findViewById(R.id.et_forget_password);
        TextView btnSendCode = findViewById(R.id.btn_forget_send_code);
        codeCountdown = new CodeCountdown(btnSendCode);
        btnSendCode.setOnClickListener(v -> {
            // The number is checked before a code is asked for, so a malformed number never
            // reaches the presenter; RegexUtils.isMobileExact decides which numbers pass.
            if (!RegexUtils.isMobileExact(etPhone.getText().toString())) {
                showMessage("手机号输入有误");
                return;
            }
            mPresenter.sendCode(etPhone.getText().toString());
        });
        findViewById(R.id.btn_forget_confirm).setOnClickListener(v -> {
            if (!RegexUtils.isMobileExact(etPhone.getText().toString())) {
                showMessage("手机号输入有误");
            } else if (TextUtils.isEmpty(etCode.getText())) {
                showMessage("请输入验证码");
            } else if (etPassword.getText().length() < 6) {
                showMessage("密码至少6位");
            } else {
                // Arguments go in the order phone, password, code, which differs from the order
                // the checks read the fields.
                mPresenter.resetPassword(etPhone.getText().toString(), etPassword.getText().toString(),
                        etCode.getText().toString());
            }
        });
    }

    @Override
    public void showCodeSent() {
        showMessage(getString(R.string.send_code_success_tip));
        // The countdown starts here and not in the click handler, so it only runs once a sent code
        // has been reported.
        codeCountdown.start();
    }

    @Override
    public void showDone() {
        showMessage("密码已重置，请登录");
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
        // Stopped here, before the base class tears down, so the countdown does not outlive the
        // screen that owns its button.
        codeCountdown.stop();
        super.onDestroy();
    }
}
