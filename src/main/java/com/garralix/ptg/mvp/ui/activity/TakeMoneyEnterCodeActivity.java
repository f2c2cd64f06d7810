/*
 * Handles SMS code entry for a withdrawal whose card id, amount, fee and received amount come in
 * as intent extras. A 90-second countdown starts on entry and keeps the send button disabled until
 * it ends. Resend and finish both pass the stored values to the presenter, and finish also sends
 * the typed code. The finish button is enabled only while the code is exactly six characters long.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.garralix.ptg.R;
import com.garralix.ptg.di.component.DaggerTakeMoneyEnterCodeComponent;
import com.garralix.ptg.di.module.TakeMoneyEnterCodeModule;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.app.util.RepeatCallFilter;
import com.garralix.ptg.app.view.ClearEditText;
import com.garralix.ptg.contract.TakeMoneyEnterCodeView;
import com.garralix.ptg.mvp.presenter.TakeMoneyEnterCodePresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class TakeMoneyEnterCodeActivity extends MyBaseActivity<TakeMoneyEnterCodePresenter> implements TakeMoneyEnterCodeView, TextWatcher {

  @BindView(R.id.tv_send_tip)
  TextView tvSendTip;
  @BindView(R.id.et_phone_code)
  ClearEditText etPhoneCode;
  @BindView(R.id.btn_send_code)
  Button btnSendCode;
  @BindView(R.id.btn_take_done)
  Button btnTakeDone;
  /**
   * Copied from the intent in initData; each field is -1 when its extra is missing.
   */
  private int bankCardId;
  private double amount;
  private double fee;
  private double actAmount;
  Disposable countDownDisposable;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_take_money_enter_code;
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerTakeMoneyEnterCodeComponent.builder()
            .appComponent(appComponent)
            .takeMoneyEnterCodeModule(new TakeMoneyEnterCodeModule(this))
            .build()
            .inject(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    StatusBarUtil.g(this);
    setTitle("提现");

    // The mobile number is shown unmasked here.
    tvSendTip.setText("验证码已经发送至" + UserEntity.getUser().getMobile());

    etPhoneCode.addTextChangedListener(this);
    Intent intent = getIntent();
    bankCardId = intent.getIntExtra("bankCardId", -1);
    amount = intent.getDoubleExtra("amount", -1);
    fee = intent.getDoubleExtra("fee", -1);
    actAmount = intent.getDoubleExtra("actAmount", -1);

    //进入页面即开始倒计时
    startSendCodeCountdown();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
      countDownDisposable.dispose();
    }
  }

  @OnClick({R.id.btn_send_code, R.id.btn_take_done})
  public void onViewClicked(View view) {
    // Repeated taps are filtered against the activity on top of the stack, not against this
    // instance directly.
    if (RepeatCallFilter.isRepeatedCall(view.getId(), com.blankj.utilcode.util.ActivityUtils.getTopActivity()))
      return;

    switch (view.getId()) {
      case R.id.btn_send_code:
        // Requests a new code with the stored withdrawal values; startSendCodeCountdown is the
        // callback that restarts the timer.
        mPresenter.sendCode(
                bankCardId,
                amount,
                fee,
                actAmount
        );
        break;
      case R.id.btn_take_done:
        // Submits the withdrawal with the typed code; the button is only enabled at six
        // characters.
        mPresenter.takeMoney(
                bankCardId,
                amount,
                fee,
                actAmount,
                etPhoneCode.getText().toString()
        );
        break;
    }
  }

  /**
   * No loading indicator on this screen.
   */
  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    showToastMessage(message);
  }

  @Override
  public void killMyself() {
    finish();
  }

  /**
   * Here startSendCodeCountdown starts the 90 second resend countdown, both on entry and when the presenter
   * calls it after a resend. The previous timer is not disposed first.
   */
  @Override
  public void startSendCodeCountdown() {
    //开始倒计时
    countDownDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(
                    this::updateCountDown
            )
            .doOnComplete(
                    this::onCountDownFinished
            )
            .subscribe();

  }

  /**
   * 是否正在倒计时
   */
  boolean isCountingDown;

  /**
   * 验证码倒计时更新UI
   */
  private void updateCountDown(Long elapsed) throws Exception {
    // The button is null once the views are unbound, so late ticks are ignored.
    if (btnSendCode == null)
      return;

    isCountingDown = true;
    btnSendCode.setEnabled(false);
    // Elapsed runs from 0 to 89, so the label goes from "90s" down to "1s".
    btnSendCode.setText(90 - elapsed + "s");
  }

  private void onCountDownFinished() throws Exception {
    if (btnSendCode == null)
      return;

    // The countdown flag resets here, and the send button is offered again.
    isCountingDown = false;
    btnSendCode.setEnabled(true);
    btnSendCode.setText("重新发送");
  }

  /**
   * 短信验证码监听
   */
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    // Five or seven characters disable the button; only exactly six enable it.
    if (etPhoneCode.getText().toString().length() == 6)
      btnTakeDone.setEnabled(true);
    else
      btnTakeDone.setEnabled(false);
  }
}
