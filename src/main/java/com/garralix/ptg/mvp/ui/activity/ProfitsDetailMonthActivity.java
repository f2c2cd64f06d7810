/*
 * Loads one monthly profit-sharing record and shows its month, two amounts, two grade names and
 * its product list. initData reads an incomeId from the intent, offsets the root layout by the
 * status bar height, sets up the RecyclerView and then starts the presenter's load. The presenter
 * answers through showMonthlyProfit. Each answer refills the list that the adapter received at
 * construction. Row taps toggle a single expanded row, and loading, toasts and closing go through
 * base-class helpers.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.mvp.c_2;
import com.garralix.ptg.R;
import com.garralix.ptg.component.ProfitsDetailMonthComponent;
import com.garralix.ptg.di.module.ProfitsDetailMonthModule;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.contract.ProfitMonthlyView;
import com.garralix.ptg.mvp.model.entity.ProfitsDetailMonthBean;
import com.garralix.ptg.mvp.presenter.ProfitsDetailMonthPresenter;
import com.garralix.ptg.mvp.ui.adapter.ProfitsDetailMonthAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 月结分润详情
 */
public class ProfitsDetailMonthActivity extends MyBaseActivity<ProfitsDetailMonthPresenter> implements ProfitMonthlyView {
    /**
     * These fields are package-private so ProfitsDetailMonthActivity_ViewBinding can assign them;
     * their ids reuse the day-style names from the month layout.
     */
    @BindView(R.id.ll_profits_detail_day_root)
    LinearLayout llProfitsDetailDayRoot;
    @BindView(R.id.tv_profits_detail_day_total)
    TextView tvProfitsDetailDayTotal;
    @BindView(R.id.tv_profits_detail_day_grade)
    TextView tvProfitsDetailDayGrade; // 达标定级
    @BindView(R.id.tv_profits_detail_day_date)
    TextView tvProfitsDetailDayDate; // 月份
    @BindView(R.id.rv_profits_detail_day)
    RecyclerView rvProfitsDetailDay;

    /**
     * These two views are bound only on this screen: the second grade line and the second amount,
     * which comes from getTotalBenefit.
     */
    @BindView(R.id.tv_profits_detail_day_grade_2)
    TextView tvProfitsDetailDayGrade2; // 采购专享定级
    @BindView(R.id.tv_profits_detail_day_total1)
    TextView tvProfitDetailDayTotal1;

    /**
     * Given to the adapter once and afterwards only cleared and refilled, never replaced.
     */
    private List<ProfitsDetailMonthBean.IncomeProductList> incomeProducts = new ArrayList<>();
    private ProfitsDetailMonthAdapter adapter;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_profits_detail_month; // 需返回一个 layoutId
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The status bar is made translucent first, and the root layout is then pushed down by the
        // status bar height.
        StatusBarUtil.setTranslucent(this);
        setTitle("月结分润");
        // This needs a RelativeLayout parent, or the cast throws ClassCastException. The margin is
        // set on all versions but reapplied through setLayoutParams only when SDK_INT is 22 or
        // higher.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llProfitsDetailDayRoot.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight();
        if (Build.VERSION.SDK_INT > 21) {
            llProfitsDetailDayRoot.setLayoutParams(params);
        }
        // Without the extra, -1 is sent to the presenter.
        int incomeId = getIntent().getIntExtra("incomeId", -1);
        // The adapter must exist before the load, because showMonthlyProfit calls into it.
        initRecyclerView();
        mPresenter.loadProfitsDetail(incomeId);
    }


    private void initRecyclerView() {
        // Layout passes that throw IndexOutOfBoundsException are caught and logged, cutting that
        // pass short rather than crashing.
        rvProfitsDetailDay.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        adapter = new ProfitsDetailMonthAdapter(R.layout.item_profits_detail_month, incomeProducts);
        adapter.addChildClickViewIds(R.id.rl_title_container);
        adapter.setOnItemClickListener(this::onItemClicked);
        rvProfitsDetailDay.setAdapter(adapter);
    }

    // Clicking the expanded item collapses it, any other item gets expanded
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        if (this.adapter.getExpandedPosition() == position) {
            this.adapter.setExpandedPosition(-1);
        } else {
            this.adapter.setExpandedPosition(position);
        }

    }

    /**
     * Suppresses lint's warning on concatenated text in setText.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showMonthlyProfit(ProfitsDetailMonthBean monthlyDetail) {
        tvProfitsDetailDayDate.setText("分润月份：" + monthlyDetail.getMonth());
        // Both amounts are split on '.', and each needs exactly one dot or the benefitParts[1] and
        // totalBenefitParts[1] lookups throw. For example "3000.00" shows "3000" with ".00元" at
        // size 12.
        String[] benefitParts = MoneyUtils.formatMoney(monthlyDetail.getBenefit()).split("\\.");
        tvProfitsDetailDayTotal.setText(
                new SpanUtils()
                        .append(benefitParts[0])
                        .append("." + benefitParts[1] + "元")
                        .setFontSize(12, true)
                        .create());
        String[] totalBenefitParts = MoneyUtils.formatMoney(monthlyDetail.getTotalBenefit()).split("\\.");
        tvProfitDetailDayTotal1.setText(
                new SpanUtils()
                        .append(totalBenefitParts[0])
                        .append("." + totalBenefitParts[1] + "元")
                        .setFontSize(12, true)
                        .create());

        // setFontSize applies to the span appended last, so only the grade name from
        // getRealIncomeGradeName is drawn at size 14, not the label.
        tvProfitsDetailDayGrade.setText(
                new SpanUtils()
                        .append("月结分润等级(达标交易定级)：")
                        .append(monthlyDetail.getRealIncomeGradeName())
                        .setFontSize(14, true)
                        .create());
        // Same layout as the line above, but showing getIncomeGradeName under the
        // purchase-exclusive label.
        tvProfitsDetailDayGrade2.setText(
                new SpanUtils()
                        .append("月结分润等级(采购专享定级)：")
                        .append(monthlyDetail.getIncomeGradeName())
                        .setFontSize(14, true)
                        .create());

        // A null getIncomeProductList makes addAll throw NullPointerException.
        incomeProducts.clear();
        incomeProducts.addAll(monthlyDetail.getIncomeProductList());
        // The first row is opened with setExpandedPosition(0). Only an empty result triggers
        // notifyDataSetChanged directly, so old rows are removed.
        if (!incomeProducts.isEmpty()) {
            adapter.setExpandedPosition(0);
        } else {
            adapter.notifyDataSetChanged();
        }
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
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
        c_2.a(this);
    }


    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from AppComponent plus a ProfitsDetailMonthModule that wraps
        // this activity, then injects it.
        ProfitsDetailMonthComponent.builder()
                .appComponent(appComponent)
                .profitsDetailMonthModule(new ProfitsDetailMonthModule(this))
                .build()
                .inject(this);
    }

}
