/*
 * Lets the user enter a new bank card number, pick a bank on a separate list screen and confirm
 * with an SMS code, then passes bankId, card number and code to the presenter. The Done button's
 * state is recomputed whenever either text field changes or a bank arrives, and it is enabled only
 * once all three inputs are valid. A chosen bank comes back as an event tagged
 * "bank_list_click_id", which BankNameListActivity posts when a row is tapped. Sending a code
 * starts a 90-tick countdown that disables the send button, and onDestroy stops that countdown
 * through countdownDisposable.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.app.util.ActivityNavigator;
import com.garralix.ptg.app.util.RepeatCallFilter;
import com.garralix.ptg.app.view.ClearEditText;
import com.garralix.ptg.contract.AddAndChangeBankView;
import com.garralix.ptg.component.BankActivityComponent;
import com.garralix.ptg.di.module.AddAndChangeBankModule;
import com.garralix.ptg.mvp.model.entity.BankNameListBean;
import com.garralix.ptg.mvp.presenter.AddAndChangeBankPresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

public class AddAndChangeBankActivity extends MyBaseActivity<AddAndChangeBankPresenter> implements AddAndChangeBankView, TextWatcher {


    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_idCard)
    TextView tvIdCard;
    @BindView(R.id.et_bank_number)
    ClearEditText etBankNumber;
    @BindView(R.id.et_bank_name)
    TextView etBankName;
    @BindView(R.id.fl_bank_name)
    FrameLayout flBankName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.et_phone_code)
    ClearEditText etPhoneCode;
    @BindView(R.id.btn_send_code)
    Button btnSendCode;
    @BindView(R.id.btn_done)
    Button btnDone;
    Disposable countdownDisposable;

    private List<BankNameListBean> bankList = new ArrayList<>();
    /**
     * -1 means no bank has been chosen yet; receiveBankInfo replaces it with the picked bank's id,
     * and updateDoneButtonState keeps Done disabled while it stays -1.
     */
    private int bankId = -1;
    /**
     * True from the first countdown tick until completion resets the button.
     */
    boolean counting;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_and_change_bank;
    }

    /**
     * Enables Done only when the card number is non-empty, the code has exactly six characters and
     * a bank was picked; for example, a code of "12345" leaves Done disabled even when the number
     * and bank are set.
     */
    private void updateDoneButtonState() {
        if (!TextUtils.isEmpty(etBankNumber.getText()) && !(etPhoneCode.getText().length() != 6) && bankId != -1) {
            btnDone.setEnabled(true);
        } else {
            btnDone.setEnabled(false);
        }
    }

    /**
     * elapsed counts 0..89 from intervalRange, so the label reads 90s down to 1s; the null check
     * covers ticks arriving after the views were unbound.
     */
    private void updateCountdown(Long elapsed) throws Exception {
        if (btnSendCode == null) return;
        counting = true;
        btnSendCode.setEnabled(false);
        btnSendCode
                .setText(String.format("%ss", (90 - elapsed)));
    }

    /**
     * Runs on completion, right after the tick labelled 1s, so the button becomes usable again
     * about 89 seconds after the first tick; the null check covers completion after the views were
     * unbound.
     */
    private void resetSendCodeButton() throws Exception {
        if (btnSendCode == null) return;
        btnSendCode.setEnabled(true);
        btnSendCode.setText("发送验证码");

        counting = false;
    }

    /**
     * intervalRange emits its first value with zero delay, so the button is disabled and reads
     * "90s" at once; observeOn moves the ticks to the main thread because they change views.
     */
    @Override
    public void startSendCodeCountdown() {
        // 90 秒倒计时，结束后恢复发送按钮
        countdownDisposable = Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::updateCountdown)
                .doOnComplete(this::resetSendCodeButton)
                .subscribe();
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateDoneButtonState();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Fills the read-only name, ID card and mobile fields from UserEntity.getUser(), then
     * registers this activity as the watcher on both input fields so every edit reaches
     * afterTextChanged and recomputes Done.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        setTitle("更换银行卡");
        tvMobile.setText(UserEntity.getUser().getMobile());
        tvIdCard.setText(UserEntity.getUser().getIdcard());
        tvUserName.setText(UserEntity.getUser().getRealname());

        etPhoneCode.addTextChangedListener(this);
        etBankNumber.addTextChangedListener(this);
    }

    /**
     * Disposing stops further ticks once the screen is gone; the null check covers a screen where
     * no code was ever requested.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownDisposable != null && !countdownDisposable.isDisposed())
            countdownDisposable.dispose();
    }


    @OnClick({R.id.btn_done, R.id.btn_send_code, R.id.fl_bank_name, R.id.tv_bank_name})
    public void onViewClicked(View view) {
        // Returns early when RepeatCallFilter reports this view id as a repeated call, so such a
        // click reaches neither the presenter nor the navigator.
        if (RepeatCallFilter.isRepeatedCall(view.getId(), com.blankj.utilcode.util.ActivityUtils.getTopActivity())) return;
        switch (view.getId()) {
            case R.id.btn_done:
                // While Done is enabled, bankId is not -1, so a picked bank's id reaches
                // changeBankCard here.
                mPresenter.changeBankCard(bankId, etBankNumber.getText().toString(), etPhoneCode.getText().toString());
                break;
            case R.id.btn_send_code:
                mPresenter.sendVerifyCode();
                break;
            case R.id.fl_bank_name:
            case R.id.tv_bank_name:

                // 选择银行
                KeyboardUtils.hideSoftInput(this);
                ActivityNavigator.guardedPostActivity(BankNameListActivity.class);
                break;
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        BankActivityComponent
                .builder()
                .appComponent(appComponent)
                .addAndChangeBankModule(new AddAndChangeBankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Receives the row that BankNameListActivity posts under the same tag; storing the id and then
     * recomputing Done lets the pick alone enable it once both text fields are already valid.
     */
    @Subscriber(tag = "bank_list_click_id")
    public void receiveBankInfo(BankNameListBean bank) {
        etBankName.setText(bank.getName());
        bankId = bank.getId();
        etBankName.setTextColor(com.jess.arms.utils.ArmsUtils.b(this, R.color.common_text_color));
        updateDoneButtonState();
    }
}
