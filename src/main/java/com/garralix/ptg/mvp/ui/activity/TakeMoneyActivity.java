/*
 * Runs the withdrawal screen, which takes wallet figures either from the "walletBean" intent extra
 * or from showWallet, and the bound card from showBankInfo. A text watcher cleans up the typed
 * amount and limits it to the balance. The same watcher works out the fee (amount × cashFeeRate,
 * rounded half-up to two decimals) and the amount received, then refreshes the submit button.
 * Submit opens a confirm dialog whose yes button checks the amount and asks the presenter to send
 * an SMS code. clearBankInfo opens the code popup, and a complete code there calls
 * presenter.takeMoney. One countDownDisposable drives the 90-second resend countdown shown in that
 * popup.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.garralix.ptg.R;
import com.garralix.ptg.di.component.DaggerTakeMoneyComponent;
import com.garralix.ptg.di.module.TakeMoneyModule;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.app.util.ActivityNavigator;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.app.util.RepeatCallFilter;
import com.garralix.ptg.app.view.VerificationCodeView;
import com.garralix.ptg.contract.WalletBankView;
import com.garralix.ptg.mvp.model.entity.MyBankBean;
import com.garralix.ptg.mvp.model.entity.WalletInfoBean;
import com.garralix.ptg.mvp.presenter.TakeMoneyPresenter;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

public class TakeMoneyActivity extends MyBaseActivity<TakeMoneyPresenter> implements WalletBankView {


    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.rl_my_card)
    RelativeLayout rlMyCard;
    @BindView(R.id.et_take_amount)
    EditText etTakeAmount;
    @BindView(R.id.btn_take_money)
    Button btnTakeMoney;
    @BindView(R.id.tv_service_cost)
    TextView tvServiceCost;
    @BindView(R.id.tv_cash_amount)
    TextView tvCashAmount;
    @BindView(R.id.tv_my_balance)
    TextView tvMyBalance;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_rule_content)
    TextView tvRuleContent;
    @BindView(R.id.tv_take_all)
    TextView tvTakeAll;


    /**
     * Built once in initData and shown by the submit button; its yes and no clicks both go to
     * onConfirmDialogClick.
     */
    private DialogPlus confirmDialog;

    /**
     * 当前选中的银行卡
     */
    private MyBankBean selectedBank;

    /**
     * 汇款验证码dialog
     */
    private EasyPopup codeDialog;

    //验证码输入控件
    VerificationCodeView codeInputView;

    //发送验证码中布局
    TextView sendCodeView;
    TextView sendCodeInfoView;
    TextView countDownView;

    /**
     * 钱包信息
     */
    private WalletInfoBean walletInfo;

    /**
     * Holds the running resend countdown. showLoadingState replaces it, the send-code paths
     * dispose it before asking for a new code, and onDestroy disposes it.
     */
    Disposable countDownDisposable;

    /**
     * 提现手续费率
     */
    private BigDecimal cashFeeRate;
    /**
     * 提现手续费
     */
    private BigDecimal serviceCost;
    /**
     * 到账金额
     */
    private double cashAmount;
    /**
     * 最低提现金额
     */
    private double minAmount;
    /**
     * 可提现金额
     */
    private double balance;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_take_money;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Connects this activity to the generated Dagger component; the module is built with this
        // activity as its view.
        DaggerTakeMoneyComponent.builder()
                .appComponent(appComponent)
                .takeMoneyModule(new TakeMoneyModule(this))
                .build()
                .inject(this);
    }

    /**
     * Enabled only for non-empty text whose value is at least minAmount. With minAmount 10, "9.99"
     * disables the button and "10" enables it.
     */
    private void updateSubmitButton() {
        if (!TextUtils.isEmpty(etTakeAmount.getText())
                && Double.valueOf(etTakeAmount.getText().toString().trim()) >= minAmount) {
            btnTakeMoney.setEnabled(true);
        } else {
            btnTakeMoney.setEnabled(false);
        }
    }

    @Override
    public void clearBankInfo() {
        // Despite its name, this callback only opens the SMS code popup and leaves the bank fields
        // as they are.
        showCodeDialog();

    }

    @Override
    public void showBankInfo(MyBankBean bankInfo) {
        // A null card means none is bound, so the user is sent to MyBankActivity and this screen
        // finishes.
        if (bankInfo == null) {
            //去绑定银行卡
            ActivityNavigator.guardedPostActivity( MyBankActivity.class);
            killMyself();
        } else {
            selectedBank = bankInfo;
            Glide.with(this).load(bankInfo.getBankLogo())
                    .into(ivBankLogo);
            // Shows the name plus the last four digits, e.g. a number ending in 1234 gives
            // "Name(1234)"; the number must have at least four characters.
            tvBankName.setText(bankInfo.getBankName() + "(" + bankInfo.getNumber().substring(bankInfo.getNumber().length() - 4) + ")");
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showLoadingState() {
        // Any earlier timer is disposed first so that only one countdown writes to the popup
        // labels.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
        // Emits 0 to 89 immediately and then once a second, delivered on the main thread, and
        // completes into onCountDownFinished after the last value.
        countDownDisposable = Flowable.intervalRange(0L, 90L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(
                        this::updateCountDown
                )
                .doOnComplete(
                        this::onCountDownFinished
                )
                .subscribe();
    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        setTitle("提现");
        initCodeDialog();

        // When the extra is absent, loadWalletInfo fetches the data and showWallet fills these
        // fields. Until then the amount field and take-all stay in their layout state.
        walletInfo = (WalletInfoBean) getIntent().getSerializableExtra("walletBean");

        if (walletInfo == null) { //从其他页面进入，要查数据
            mPresenter.loadWalletInfo();
        } else {
            //基础数据
            cashFeeRate = BigDecimal.valueOf(walletInfo.getCashFee());
            minAmount = walletInfo.getMinAmount();
            //账户当前余额
            balance = walletInfo.getWallet();

            tvCashAmount.setText("0.00元");
            tvServiceCost.setText("0.00元");
            tvMyBalance.setText("可提现金额：" + MoneyUtils.formatMoney(balance) + "(元)");
            tvTakeAll.setEnabled(true);
            etTakeAmount.setEnabled(true);
        }

        // The watcher is added after the wallet fields so that an amount typed from the extra path
        // already sees minAmount, balance and cashFeeRate.
        addAmountWatcher();

        initConfirmDialog();

        // Requested on every entry; the result comes back through showBankInfo, which sets
        // selectedBank.
        mPresenter.loadBankCard();
    }


    @Override
    public void showWallet(WalletInfoBean walletInfo) {
        // Repeats the intent-extra branch of initData for data loaded by the presenter, including
        // enabling the amount field and take-all.
        this.walletInfo = walletInfo;
        //基础数据
        cashFeeRate = BigDecimal.valueOf(walletInfo.getCashFee());
        minAmount = this.walletInfo.getMinAmount();
        //账户当前余额
        balance = this.walletInfo.getWallet();

        tvCashAmount.setText("0.00元");
        tvServiceCost.setText("0.00元");
        tvMyBalance.setText("可提现金额：" + MoneyUtils.formatMoney(balance) + "(元)");
        tvTakeAll.setEnabled(true);
        etTakeAmount.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (codeDialog != null && codeDialog.I()) {
            hideCodeDialog();
        }
        // Dismisses a confirm dialog still on screen and stops the countdown when the activity is
        // destroyed.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
    }

    /**
     * 隐藏验证码弹窗
     */
    private void hideCodeDialog() {
        // Hides the keyboard from the first code box and clears the entered code, so the next time
        // the popup opens it starts empty.
        EditText editText = codeInputView.getEditTextList().get(0);
        KeyboardUtils.hideSoftInput(editText);
        codeDialog.y();
        codeInputView.clearCode();
    }


    //////////////////////////////////业务逻辑////////////////////////////////
    private void updateCountDown(Long elapsed) throws Exception {
        // Swaps the resend label for the countdown label on every tick.
        countDownView.setVisibility(View.VISIBLE);
        sendCodeView.setVisibility(View.GONE);
        // elapsed runs from 0 to 89, so the label shows 90s down to 1s.
        countDownView.setText(90 - elapsed + "s");
    }

    private void onCountDownFinished() throws Exception {
        // The popup views are only assigned in initCodeDialog, so a completion without them does
        // nothing.
        if (countDownView == null)
            return;

        // Offers the resend label again once the 90 seconds are over.
        sendCodeView.setVisibility(View.VISIBLE);
        countDownView.setVisibility(View.GONE);

    }


    //////////////////////////////////弹窗初始化及操作////////////////////////////////
    /**
     * 确认弹窗
     */
    private void initConfirmDialog() {
        // Centred dialog with a transparent content background; every click inside it goes to
        // onConfirmDialogClick.
        confirmDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.dialog_take_money_confirm))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.public_color_transparent)
                .setOnClickListener((dialog, view) -> onConfirmDialogClick(dialog, view))
                .create();

    }

    /**
     * 初始化验证码dialog
     */
    @SuppressLint("WrongConstant")
    private void initCodeDialog() {
        codeDialog = EasyPopup.Z()
                .Q(this, R.layout.dialog_take_send_code)
                .V(ScreenUtils.getScreenWidth())
                .U(false)
                .P(true)
                .S(0.4f)
                .p();

        codeDialog.B().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        codeDialog.B().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // These popup views are kept in fields because showCodeDialog, the countdown callbacks and
        // hideCodeDialog all update them.
        codeInputView = codeDialog.z(R.id.code_view_input);
        sendCodeView = codeDialog.z(R.id.tv_pay_send_code);
        sendCodeInfoView = codeDialog.z(R.id.tv_pay_send_code_mobile_info);
        countDownView = codeDialog.z(R.id.tv_pay_send_code_cut_down);

        sendCodeView.setOnClickListener(
                view -> onSendCodeClick(view));

        codeInputView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onCodeChange(View view, String content) {
            }

            @Override
            public void onCodeFinish(View view, String content) {
                KeyboardUtils.hideSoftInput(sendCodeView);
                // takeMoney gets the card's getId() while sendCode gets getBankId(). serviceCost
                // is set only after the watcher has seen an amount at or above minAmount, which is
                // also the condition that enables submit.
                mPresenter.takeMoney(
                        selectedBank.getId(),
                        Double.valueOf(etTakeAmount.getText().toString()),
                        serviceCost.doubleValue(),
                        cashAmount,
                        content
                );
            }
        });

        codeDialog.z(R.id.iv_pay_send_code_close)
                .setOnClickListener(view -> onCodeDialogCloseClick(view));
    }

    /**
     * 验证码弹窗关闭
     */
    private void onCodeDialogCloseClick(View v) {
        hideCodeDialog();
    }

    /**
     * 点击发送验证码按钮
     */
    private void onSendCodeClick(View v) {
        // Stops the running countdown before requesting a new code; showLoadingState is the method
        // that starts a new one.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        mPresenter.sendCode(
                selectedBank.getBankId(),
                Double.valueOf(etTakeAmount.getText().toString()),
                serviceCost.doubleValue(),
                cashAmount
        );
    }

    /**
     * 确认弹窗点击事件
     */
    private void onConfirmDialogClick(DialogPlus dialog, View v) {
        int id = v.getId();
        if (id == R.id.yes) {
            // The dialog closes before validation, so any error toast below appears with the
            // dialog already gone.
            dialog.dismiss();

            // Drops a repeated tap on the yes button, as judged by RepeatCallFilter.
            if (RepeatCallFilter.isRepeatedCall(id, this)) {
                return;
            }

            if (selectedBank == null) {
                showMessage("数据正在加载，请稍后");
                return;
            }
            //校验金额
            if (TextUtils.isEmpty(etTakeAmount.getText().toString())) {
                showMessage("提现金额不能为空");
                return;
            } else if (Double.valueOf(etTakeAmount.getText().toString()) > balance) {
                //大于用户余额
                showMessage("余额不足");
                return;
            } else if (Double.valueOf(etTakeAmount.getText().toString()) == 0) {
                showMessage("提现金额不能为0");
                return;
            }
            //发起提现验证
            if (countDownDisposable != null) {
                countDownDisposable.dispose();
            }
            // Same request as onSendCodeClick: card bank id, typed amount, fee and amount
            // received.
            mPresenter.sendCode(
                    selectedBank.getBankId(),
                    Double.valueOf(etTakeAmount.getText().toString()),
                    serviceCost.doubleValue(),
                    cashAmount
            );

        } else if (id == R.id.no) {
            dialog.dismiss();

        }
    }

    /**
     * 显示验证码dialog
     */
    private void showCodeDialog() {
        if (!codeDialog.I()) {
            // The popup text uses the user's mobile number masked by MoneyUtils.
            sendCodeInfoView.setText("已向 " +
                    MoneyUtils.maskPhoneNumber(UserEntity.getUser().getMobile())
                    + " 发送短信验证码");
            codeDialog.X(findViewById(R.id.ll_take_container), Gravity.BOTTOM, 0, 0);
            // The keyboard is requested 300 ms after the popup is shown.
            new Handler().postDelayed(() -> showCodeKeyboard(), 300);
        }
    }

    /**
     * 显示验证码键盘
     */
    private void showCodeKeyboard() {
        EditText editText = codeInputView.getEditTextList().get(0);
        KeyboardUtils.showSoftInput(editText);
    }

    /**
     * 金额输入监听
     */
    private void addAmountWatcher() {

        // Calls to setText inside this watcher fire it again; the rewritten text already passes
        // each rule, so the nested call changes nothing more.
        etTakeAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // 判断小数点后只能输入两位
                if (s.toString().contains(".")) {
                    // This counts the digits after the point. For "12.345" that is 6 - 1 - 2 = 3,
                    // which is more than 2, so the text becomes "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        etTakeAmount.setText(s);
                        etTakeAmount.setSelection(s.length());
                    }
                }

                // 判断第一个字符为小数点，前面加0
                if (s.toString().trim().startsWith(".")) {
                    // ".5" becomes "0.5" with the cursor placed after the zero.
                    s = "0" + s;
                    etTakeAmount.setText(s);
                    etTakeAmount.setSelection(2);
                }

                // 判断第一个字符为0后面只能为小数点
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // "05" is cut back to "0", while "0.5" stays as it is because its second
                    // character is the point.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etTakeAmount.setText(s.subSequence(0, 1));
                        etTakeAmount.setSelection(1);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s because onTextChanged may have rewritten the text.
                String amountText = etTakeAmount.getText().toString().trim();
                double amount = Double.valueOf(TextUtils.isEmpty(amountText) ? "0" : amountText);
                if (amount < 0) {
                    etTakeAmount.setText("0");
                    etTakeAmount.setSelection(String.valueOf(0).length());

                    // After a negative value the fee lines are computed for minAmount, not for the
                    // 0 now shown.
                    amount = minAmount;

                } else if (amount > balance) {
                    // An amount above the balance is replaced by the balance, e.g. typing 200 with
                    // a balance of 150.5 gives "150.5", and the watcher runs again on that text.
                    etTakeAmount.setText("" + balance);
                    etTakeAmount.setSelection(String.valueOf(balance).length());

                    amount = balance;

                }

                // Below the minimum both summary lines show zero, and serviceCost and cashAmount
                // keep their previous values.
                if (amount < minAmount) {
                    tvCashAmount.setText("0.00元");
                    tvServiceCost.setText("0.00元");
                } else {

                    // Example: amount 100 at rate 0.006 gives 0.600, which rounds to 0.60.
                    // cashAmount then becomes 99.40 through MoneyUtils.subtractMoney, and the
                    // lines read "99.40元" and "0.60元".
                    serviceCost = BigDecimal.valueOf(amount)
                            .multiply(cashFeeRate)
                            .setScale(2, BigDecimal.ROUND_HALF_UP);

                    cashAmount = Double.valueOf(
                            MoneyUtils.subtractMoney(
                                    amount,
                                    serviceCost.doubleValue()
                            )
                    );
                    tvCashAmount.setText(MoneyUtils.formatTwoDecimals(cashAmount) + "元");
                    tvServiceCost.setText(serviceCost + "元");
                }
                // Runs after every edit, so the button always matches the current text and
                // minAmount.
                updateSubmitButton();

            }
        });
    }


    /////////////////////////////////////点击事件///////////////////////////////////////

    @OnClick({R.id.rl_my_card, R.id.btn_take_money, R.id.tv_take_all})
    public void onViewClicked(View view) {


        switch (view.getId()) {
            case R.id.rl_my_card:
                // Hides the keyboard and opens the bank card page; showBankInfo is where a new
                // selectedBank gets set.
                KeyboardUtils.hideSoftInput(this);
                ActivityNavigator.guardedPostActivity(MyBankActivity.class);
                break;

            case R.id.tv_take_all:
                // Writing the balance runs the amount watcher, so the fee and received amount
                // update; a balance of 100.0 is written as "100.0".
                etTakeAmount.setText("" + balance);
                etTakeAmount.setSelection(etTakeAmount.getText().toString().length());
                break;

            case R.id.btn_take_money:
                KeyboardUtils.hideSoftInput(this);
                // The confirm dialog is the only route to sending the code from this button.
                confirmDialog.show();

                break;
            default:
                break;
        }
    }

}
