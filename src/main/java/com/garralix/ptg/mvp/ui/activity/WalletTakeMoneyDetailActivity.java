/*
 * Shows one withdrawal. initData reads the "id" int extra and asks the presenter for it;
 * showTakeMoneyDetail fills six text views from the result. Each amount goes through
 * MoneyUtils.formatMoney and is labelled in yuan.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.component.WalletTakeMoneyDetailComponent;
import com.garralix.ptg.contract.TakeMoneyDetailView;
import com.garralix.ptg.di.module.WalletTakeMoneyDetailModule;
import com.garralix.ptg.mvp.model.entity.TakeMoneyDetailBean;
import com.garralix.ptg.mvp.presenter.WalletTakeMoneyDetailPresenter;

/**
 * One withdrawal, given by the intent's int extra "id": amount, fee, amount paid out, card and time.
 */
public class WalletTakeMoneyDetailActivity extends MyBaseActivity<WalletTakeMoneyDetailPresenter>
        implements TakeMoneyDetailView {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Unlike the other screens, this component's builder sets its module through module(...).
        WalletTakeMoneyDetailComponent.builder()
                .appComponent(appComponent)
                .module(new WalletTakeMoneyDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wallet_take_money_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        setTitle("提现详情");
        // A missing extra becomes -1 and is passed on unchanged.
        mPresenter.loadTakeMoneyDetail(getIntent().getIntExtra("id", -1));
    }

    @Override
    public void showTakeMoneyDetail(TakeMoneyDetailBean detail) {
        ((TextView) findViewById(R.id.tv_amount)).setText("提现金额：" + MoneyUtils.formatMoney(detail.getAmount()) + "元");
        ((TextView) findViewById(R.id.tv_fee)).setText("手续费：" + MoneyUtils.formatMoney(detail.getFee()) + "元");
        ((TextView) findViewById(R.id.tv_act_amount)).setText("到账金额：" + MoneyUtils.formatMoney(detail.getActAmount()) + "元");
        // Only the last four characters of the card number are shown, e.g. "6222020000001234"
        // gives "1234"; the start is clamped at 0, so a shorter value such as "12" is shown whole.
        String number = detail.getNumber();
        ((TextView) findViewById(R.id.tv_bank)).setText("到账银行卡：" + detail.getBankName()
                + "(" + number.substring(Math.max(0, number.length() - 4)) + ")");
        ((TextView) findViewById(R.id.tv_create_time)).setText("申请时间：" + detail.getCreateTime());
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
    public void killMyself() {
        finish();
    }
}
