/*
 * Shows the points exchange page. initData asks the presenter for the page, and the results come
 * back through showExchangeList, showExchangeStatus and showExchangeAmount. The start button asks
 * the presenter to start an exchange, and it is enabled only while the reported status is 0. The
 * two title entries open the points log and the exchange records; the records screen is opened as
 * the points kind with page type 1.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.util.ActivityNavigator;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.contract.IntegralExchangeView;
import com.garralix.ptg.di.component.DaggerIntegralExchangeComponent;
import com.garralix.ptg.mvp.model.entity.IntegralExchangeIndexBean;
import com.garralix.ptg.mvp.presenter.IntegralExchangePresenter;
import com.garralix.ptg.mvp.ui.adapter.IntegralExchangeAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * Points exchange: the user's points, what a machine of each product costs, and the start of an exchange (only
 * while no exchange invitation is open). The points log and the exchange records open from the title bar entries.
 */
public class IntegralExchangeActivity extends MyBaseActivity<IntegralExchangePresenter> implements IntegralExchangeView {
    /**
     * Bound in initData before loadApplyPage is called, so showExchangeStatus finds it set.
     */
    private TextView tvStart;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIntegralExchangeComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_integral_exchange;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        setTitle("积分兑换");
        findViewById(R.id.tv_integral_record_entry).setOnClickListener(v -> ActivityNavigator.guardedPostActivity(IntegralRecordActivity.class));
        findViewById(R.id.tv_exchange_record_entry).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // These are the same isPoint and pageShowType keys that MachineSelectActivity passes
            // when it opens ExchangeRecordActivity.
            bundle.putBoolean("isPoint", true);
            bundle.putInt("pageShowType", 1);
            ActivityNavigator.guardedPostActivityWithBundle(ExchangeRecordActivity.class, bundle);
        });
        tvStart = findViewById(R.id.tv_integral_exchange_start);
        tvStart.setOnClickListener(v -> mPresenter.startExchange());
        // Called last, after tvStart is bound, because the results write to it.
        mPresenter.loadApplyPage();
    }

    @Override
    public void showExchangeList(List<IntegralExchangeIndexBean> list) {
        // The layout manager and a new adapter are set on each call, so a second result replaces
        // the first list instead of adding to it.
        RecyclerView rvProducts = findViewById(R.id.rv_integral_exchange_list);
        rvProducts.setLayoutManager(new LinearLayoutManager(this));
        rvProducts.setAdapter(new IntegralExchangeAdapter(R.layout.item_integral_exchange, list));
    }

    /**
     * 0: no exchange invitation open, one may be started.
     */
    @Override
    public void showExchangeStatus(int invitationExchange) {
        // Example: status 0 gives an enabled button with the start text; status 1, or any other
        // non-zero value, gives a disabled button with the in-progress text.
        tvStart.setEnabled(invitationExchange == 0);
        tvStart.setText(invitationExchange == 0 ? "发起兑换" : "兑换处理中");
    }

    /**
     * The amount is shown only as the text that MoneyUtils.formatNumberTrimmed returns.
     */
    @Override
    public void showExchangeAmount(double amountToExchange) {
        ((TextView) findViewById(R.id.tv_integral_exchange_amount)).setText(MoneyUtils.formatNumberTrimmed(amountToExchange));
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
