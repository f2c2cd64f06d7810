/*
 * Runs the login screen: it clears the stored token and user data, then lets the user sign in with
 * a phone number plus either a password or a six-character SMS code, switching forms through
 * toggleLoginMode. Text watchers and a focus listener keep the login button's enabled state and
 * the password eye icon in step with the inputs. The presenter handles sending, resending and
 * login, while the ActionView overrides start 90-second countdowns and show or dismiss the code
 * dialog. Countdown ticks run on the main thread and set the flags sendCodeCounting and
 * dialogCounting, which the reset methods check before restoring a button. A privacy dialog
 * appears on start until it has been accepted, and two back presses within two seconds close every
 * activity.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.garralix.ptg.R;
import com.garralix.ptg.di.module.LoginModule;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.app.util.ActivityNavigator;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.app.util.RepeatCallFilter;
import com.garralix.ptg.app.view.ClearEditText;
import com.garralix.ptg.component.LoginComponent;
import com.garralix.ptg.contract.ActionView;
import com.garralix.ptg.mvp.presenter.LoginPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Implements TextWatcher itself, so one set of callbacks serves the phone, password and code
 * fields.
 */
public class LoginActivity extends MyBaseActivity<LoginPresenter> implements ActionView,
        TextWatcher {

    /**
     * Static, so it is shared by every instance; within this class it is only ever set back to
     * false, in onDestroy.
     */
    public static boolean loginPageShown = false;

    @BindView(R.id.et_phone_number)
    ClearEditText etPhoneNumber;
    @BindView(R.id.iv_pwd_look)
    ImageView ivPwdLook;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.fl_pwd_container)
    FrameLayout flPwdContainer;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.fl_phone_code)
    FrameLayout flPhoneCode;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;
    /**
     * Created once in createSendCodeDialog, together with the three child views below, which are
     * looked up from its content; showSendCodeDialog writes into them without null checks.
     */
    private DialogPlus sendCodeDialog;
    private TextView dialogSendCodeButton;
    private TextView dialogMobileText;
    private ClearEditText dialogPhoneCodeInput;
    // 是否是密码可见
    private boolean passwordVisible;
    // 登录模式：0-验证码登录 1-密码登录
    private int loginMode = 0;
    /**
     * Starts at 0, so the first back press always shows the hint, since any current epoch time
     * minus 0 exceeds 2000 ms.
     */
    long lastBackPressTime;
    // 验证码倒计时
    Disposable sendCodeCountdown;
    /**
     * Set true on the first countdown tick and false on completion; while it is true,
     * resetSendCodeButton leaves the button disabled and showing seconds.
     */
    boolean sendCodeCounting;
    // 弹窗验证码倒计时
    Disposable dialogCountdown;
    /**
     * Same role as sendCodeCounting, but for the resend button inside the code dialog.
     */
    boolean dialogCounting;
    // 是否已请求过验证码（验证码登录模式下需要）
    boolean codeRequested;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void killMyself() {
        com.jess.arms.mvp.c_2.a(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Finishes every activity except LoginActivity, so the back stack holds only this screen.
        ActivityUtils.finishOtherActivities(LoginActivity.class);
        StatusBarUtil.g(this);
        // 清空token和用户信息
        UserEntity.setToken("");
        UserEntity.clearUserData();
        // 清空标题
        setTitle("");
        // 默认显示密码登录
        toggleLoginMode();
        // 输入内容变化监听
        etPhoneNumber.addTextChangedListener(this);
        etPassword.addTextChangedListener(this);
        etPhoneCode.addTextChangedListener(this);
        // 密码输入是否有焦点监听
        etPassword.setEditFocusChangedListener((v, hasFocus) -> onPasswordFocusChange(v, hasFocus));
        // 初始化验证码弹出层
        createSendCodeDialog();
        // 初始化隐私政策弹窗
        boolean privacyAccepted = SPUtils.getInstance().getBoolean("sp_app_is_first_install", false);
        if (!privacyAccepted) {
            DialogPlus privacyDialog = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(R.layout.dialog_home_privacy_tip))
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .setContentBackgroundResource(R.color.public_color_transparent)
                    .setOnClickListener((dialog, view) -> {
                        // The dialog is not cancelable, so back or an outside touch won't close
                        // it: accepting dismisses it and stores the flag so later launches skip
                        // it, and declining exits the app.
                        int id = view.getId();
                        if (id == R.id.tv_home_privacy_yes) {
                            dialog.dismiss();
                            SPUtils.getInstance().put("sp_app_is_first_install", true);

                        } else if (id == R.id.tv_home_privacy_no) {
                            AppUtils.exitApp();
                        }
                    }).create();
            final TextView privacyContent = (TextView) privacyDialog.findViewById(R.id.tv_home_privacy_content);
            // LinkMovementMethod is what lets the ClickableSpans in this text receive taps.
            privacyContent.setMovementMethod(LinkMovementMethod.getInstance());
            // 拼接url链接
            SpanUtils privacySpan = new SpanUtils();
            // Builds two clickable titles joined by a connector; each span removes the underline
            // and shadow and makes the highlight transparent, so a tap leaves no colored box
            // behind.
            privacySpan.append("《用户协议》").setForegroundColor(Color.parseColor("#344A92"))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                            privacyContent.setHighlightColor(Color.TRANSPARENT);
                        }

                        @Override
                        public void onClick(@NonNull View widget) {
                            // Returns without navigating when RepeatCallFilter reports a repeated
                            // call; otherwise the page opens in WebActivity with the title as the
                            // header text.
                            if (RepeatCallFilter.isRepeatedCall(widget, LoginActivity.this)) return;
                            WebActivity.navigation(LoginActivity.this, "http://h5.app.example/User-agreement.html",
                                    "用户协议");
                        }
                    })
                    .append("与")
                    .append("《隐私政策》").setForegroundColor(Color.parseColor("#344A92"))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                            privacyContent.setHighlightColor(Color.TRANSPARENT);
                        }

                        @Override
                        public void onClick(@NonNull View widget) {
                            // Same guard and navigation as the agreement span, for the privacy
                            // page.
                            if (RepeatCallFilter.isRepeatedCall(widget, LoginActivity.this)) return;
                            WebActivity.navigation(LoginActivity.this, "http://h5.app.example/Privacy-policy.html",
                                    "隐私政策");
                        }
                    });
            // Text is replaced before show(), so the dialog never displays the layout's
            // placeholder content.
            privacyContent.setText(privacySpan.create());
            privacyDialog.show();
        }
    }

    /**
     * The switch below dispatches each listed id; iv_login_logo has no case, so its clicks do
     * nothing here.
     */
    @OnClick({R.id.iv_pwd_look, R.id.tv_forget_pwd, R.id.btn_login, R.id.iv_login_logo, R.id
            .tv_login_type, R.id.btn_send_code, 2131296423})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pwd_look://密码是否可见
                if (!passwordVisible) {//切换到密码可见
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_sel);
                    passwordVisible = true;
                    // HideReturnsTransformationMethod shows the characters;
                    // PasswordTransformationMethod masks them again.
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {//切换到密码不可见
                    ivPwdLook.setImageResource(R.mipmap.btn_inputbox_conceal_nor);
                    passwordVisible = false;
                    etPassword.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                // Swapping the transformation method moves the cursor, so it is put back after the
                // last character.
                etPassword.setSelection(etPassword.getText().toString().length());//光标移动到文本末尾
                break;
            case R.id.tv_forget_pwd://忘记密码
                if (RepeatCallFilter.isRepeatedCall(view.getId(), this)) return;
                ActivityNavigator.guardedPostActivity(ForgetPwdActivity.class);
                break;
            case R.id.btn_login://登录按钮
                if (RepeatCallFilter.isRepeatedCall(view.getId(), this)) return;
                // Code mode only: the login click is refused until a code request has succeeded
                // (startSendCodeCountdown sets codeRequested). Password mode skips this check.
                if (loginMode == 0 && !codeRequested) {
                    showMessage("请先获取验证码");
                    return;
                }
                // Code mode sends an empty password and the code from etPhoneCode; password mode
                // does the reverse, and the last five arguments are always empty. The button can
                // only be clicked once updateLoginButton has enabled it.
                mPresenter.login(etPhoneNumber.getText().toString(),
                        loginMode == 0 ? "" : etPassword.getText().toString(),
                        loginMode == 0 ? etPhoneCode.getText().toString() : "",
                        "", "", "", "", "");
                break;
            case R.id.tv_login_type://切换登录模式
                toggleLoginMode();
                break;
            case R.id.btn_send_code://发送验证码
                if (RepeatCallFilter.isRepeatedCall(view.getId(), this)) return;
                // Empty input is reported first, then a failed RegexUtils.isMobileExact check;
                // only a number that passes both reaches the presenter.
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
                    showMessage("手机号不能为空");
                } else if (!RegexUtils.isMobileExact(etPhoneNumber.getText().toString())) {
                    showMessage("手机号输入有误");
                } else {
                    // Neither the countdown nor codeRequested starts here; both begin only in
                    // startSendCodeCountdown.
                    mPresenter.sendCode(etPhoneNumber.getText().toString());
                }
                break;
            // This literal id must match the one in the @OnClick list above and the one bound in
            // LoginActivity_ViewBinding, or the click never arrives here.
            case 2131296423://注册账号
                if (RepeatCallFilter.isRepeatedCall(view.getId(), this)) return;
                com.jess.arms.utils.ArmsUtils.i(RegisterActivity.class);
                break;
        }
    }

    /**
     * 切换登录模式
     */
    private void toggleLoginMode() {
        // Flips loginMode between 0 and 1; the forget-password link is visible only in password
        // mode.
        if (loginMode == 0) {
            // 切换为密码登录
            loginMode = 1;
            flPwdContainer.setVisibility(View.VISIBLE);
            flPhoneCode.setVisibility(View.GONE);
            tvForgetPwd.setVisibility(View.VISIBLE);
            tvLoginType.setText("验证码登录");
        } else {
            // 切换为验证码登录
            loginMode = 0;
            flPwdContainer.setVisibility(View.GONE);
            flPhoneCode.setVisibility(View.VISIBLE);
            tvForgetPwd.setVisibility(View.GONE);
            tvLoginType.setText("密码登录");
        }
        // The required credential differs by mode. For example, an 11-character phone number with
        // the password "abc123" enables the button in mode 1, but switching to mode 0 with an
        // empty code field disables it.
        updateLoginButton();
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
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void startSendCodeCountdown() {
        // Marks a code as requested, which unlocks the login click in code mode. intervalRange(0,
        // 90, 0, 1, SECONDS) emits 0 at once, then one value per second up to 89, and completes,
        // so the button counts from 90s down to 1s before it resets.
        codeRequested = true;
        // 开始验证码倒计时
        sendCodeCountdown = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(elapsed -> updateSendCodeCountdown(elapsed))
                .doOnComplete(() -> onSendCodeCountdownFinished())
                .subscribe();
    }

    @Override
    public void startDialogCountdown() {
        // 开始弹窗验证码倒计时
        if (dialogCountdown != null) {
            // Disposes any running timer so only one writes to the dialog button; a second resend
            // restarts the count at 90s.
            dialogCountdown.dispose();
            dialogCountdown = null;
        }
        dialogCountdown = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(elapsed -> updateDialogCountdown(elapsed))
                .doOnComplete(() -> onDialogCountdownFinished())
                .subscribe();
    }

    @Override
    public void showSendCodeDialog() {
        // Reads the phone field when the dialog opens, so the message shows whatever number is
        // typed at that moment.
        dialogMobileText.setText("已向" + MoneyUtils.maskPhoneNumber(etPhoneNumber.getText().toString()) +
                "发送短信验证码");
        // 打开输入验证码弹窗
        sendCodeDialog.show();
    }

    @Override
    public void dismissSendCodeDialog() {
        // Null check allows a call before createSendCodeDialog has run.
        if (sendCodeDialog != null) {
            sendCodeDialog.dismiss();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with a LoginModule for this view and injects into this
        // activity; mPresenter cannot be used until this has run.
        LoginComponent.builder().appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build().inject(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int
            count) {
        // 密码输入框文本变化监听
        if (etPassword.hasFocus()) {
            if (etPassword.getText().toString().length() > 0) {
                ivPwdLook.setVisibility(View.VISIBLE);
            } else {
                ivPwdLook.setVisibility(View.GONE);
            }
        } else {
            ivPwdLook.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int
            after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Re-checks login eligibility on every edit. resetSendCodeButton does nothing while a
        // countdown runs; otherwise each edit restores the button's default enabled look.
        updateLoginButton();
        resetSendCodeButton();
    }

    /**
     * 更新登录按钮可点击状态
     */
    private void updateLoginButton() {
        // Only the length is checked here: the phone must be exactly 11 characters, a password
        // needs at least 6 ("12345" fails, "123456" passes), and a code must be exactly 6.
        boolean phoneOk = etPhoneNumber.getText().toString().length() == 11;
        boolean credentialOk;
        if (loginMode == 1) {
            // 密码登录模式
            credentialOk = etPassword.getText().toString().length() >= 6;
        } else {
            // 验证码登录模式
            credentialOk = etPhoneCode.getText().toString().length() == 6;
        }
        btnLogin.setEnabled(phoneOk && credentialOk);
    }

    /**
     * 重置发送验证码按钮
     */
    private void resetSendCodeButton() {
        if (!sendCodeCounting) {
            // 发送验证码按钮重置为可点击状态
            btnSendCode.setEnabled(true);
            btnSendCode.setBackgroundResource(R.drawable.shape_login_send_code_enable);
            btnSendCode.setText("获取验证码");
            btnSendCode.setTextColor(com.jess.arms.utils.ArmsUtils.b(this, R.color.login_send_code_enable));
        }
    }

    private void createSendCodeDialog() {
        // Not cancelable, with 46 dp margins on the left and right; every child click goes to
        // onSendCodeDialogClick.
        sendCodeDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_login_send_code_tip))
                .setGravity(Gravity.CENTER)
                .setMargin(SizeUtils.dp2px(46.0F), 0, SizeUtils.dp2px(46.0F), 0)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onSendCodeDialogClick(dialog, view))
                .create();
        dialogSendCodeButton = (TextView) sendCodeDialog.findViewById(R.id.btn_dialog_login_send_code);
        dialogMobileText = (TextView) sendCodeDialog.findViewById(R.id.tv_dialog_login_mobile);
        dialogPhoneCodeInput = (ClearEditText) sendCodeDialog.findViewById(R.id.et_dialog_login_phone_code);
    }

    /**
     * 密码输入框焦点监听
     */
    private void onPasswordFocusChange(View view, boolean hasFocus) {
        // Applies the same visibility rule for the eye icon as onTextChanged.
        if (hasFocus && etPassword.getText().toString().length() > 0) {
            ivPwdLook.setVisibility(View.VISIBLE);
        } else {
            ivPwdLook.setVisibility(View.GONE);
        }
    }

    /**
     * 弹出层的点击事件
     */
    private void onSendCodeDialogClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.iv_dialog_login_close: {
                // Clears the input so the next time the dialog opens it starts empty.
                dialogPhoneCodeInput.setText("");
                sendCodeDialog.dismiss();
            }
            break;
            case R.id.btn_dialog_login_send_code: {
                // 重新发送验证码
                mPresenter.resendCode(etPhoneNumber.getText().toString());
            }
            break;
            case R.id.btn_dialog_login_confirm: {
                // Only the length is checked; a six-character code is sent as the verification
                // code with an empty password.
                if (dialogPhoneCodeInput.getText().toString().length() != 6) {
                    showMessage("请输入正确验证码");
                    return;
                }
                // 验证码登录
                mPresenter.login(etPhoneNumber.getText().toString(),
                        "", dialogPhoneCodeInput.getText().toString(),
                        "", "", "", "", "");
            }
            break;
            default:
                break;
        }
    }

    private void updateDialogCountdown(Long elapsed) throws Exception {
        // Null while the dialog has not been created; any tick before then is skipped.
        if (dialogSendCodeButton == null) {
            return;
        }
        dialogCounting = true;
        dialogSendCodeButton.setEnabled(false);
        // 更新按钮显示秒数
        dialogSendCodeButton.setText(90 - elapsed + "s");
        dialogSendCodeButton.setBackgroundResource(R.drawable.shape_login_send_code_enable);
        dialogSendCodeButton.setTextColor(Color.parseColor("#344A92"));
    }

    private void onDialogCountdownFinished() throws Exception {
        if (dialogSendCodeButton == null) {
            return;
        }
        // Clears the flag first, because resetDialogSendCodeButton restores the button only when
        // dialogCounting is false.
        dialogCounting = false;
        resetDialogSendCodeButton();
    }

    private void updateSendCodeCountdown(Long elapsed) throws Exception {
        // btnSendCode is nulled by the binding's unbind, so ticks that arrive afterwards return
        // without touching views.
        if (btnSendCode == null) {
            return;
        }
        sendCodeCounting = true;
        btnSendCode.setEnabled(false);
        btnSendCode.setText(90 - elapsed + "s");
    }

    private void onSendCodeCountdownFinished() throws Exception {
        if (btnSendCode == null) {
            return;
        }
        sendCodeCounting = false;
        resetSendCodeButton();
    }

    private void resetDialogSendCodeButton() {
        if (!dialogCounting) {
            dialogSendCodeButton.setEnabled(true);
            dialogSendCodeButton.setBackgroundResource(R.drawable.shape_login_send_code_enable);
            dialogSendCodeButton.setText("重新发送");
            dialogSendCodeButton.setTextColor(com.jess.arms.utils.ArmsUtils.b(this, R.color
                    .login_send_code_enable));
        }
    }

    // 两秒内点击两次退出
    @Override
    public void onBackPressed() {
        // 判断多次点击时间间隔
        long currentTime = System.currentTimeMillis();
        // If the gap since the last press is over 2000 ms, only a hint is shown and the time is
        // recorded. A second press within 2 s calls super.onBackPressed() and then ActivityUtils.finishAllActivities().
        if ((currentTime - lastBackPressTime) > 2000) {
            String msg = "再按一次退出" + com.jess.arms.utils.ArmsUtils.e(getApplicationContext(),
                    R.string.app_name);
            showToastMessage(msg);
            lastBackPressTime = currentTime;
        } else {
            // 两次点击间隔小于2秒，退出
            super.onBackPressed();
            ActivityUtils.finishAllActivities();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes both timers so no tick or completion callback runs against a destroyed screen.
        super.onDestroy();
        loginPageShown = false;
        if (sendCodeCountdown != null) sendCodeCountdown.dispose();
        if (dialogCountdown != null) dialogCountdown.dispose();
    }
}
