/*
 * Loads one daily profit-sharing record and shows its total, grade, date and product list.
 * initData reads an incomeId from the launching intent, pads the root layout below the translucent
 * status bar, builds the RecyclerView and then asks the presenter to load the record. The
 * presenter answers through showDailyProfit. Each answer refills the product list that the adapter
 * was given at construction. Tapping a row toggles which single row is expanded, and loading,
 * messages and closing go through base-class helpers.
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
import com.garralix.ptg.component.ProfitsDetailDayComponent;
import com.garralix.ptg.di.module.ProfitsDetailDayModule;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.contract.ProfitDailyView;
import com.garralix.ptg.mvp.model.entity.ProfitsDetailDayBean;
import com.garralix.ptg.mvp.presenter.ProfitsDetailDayPresenter;
import com.garralix.ptg.mvp.ui.adapter.ProfitsDetailDayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 日结分润详情
 */
public class ProfitsDetailDayActivity extends MyBaseActivity<ProfitsDetailDayPresenter> implements ProfitDailyView {
    /**
     * These fields are package-private because ProfitsDetailDayActivity_ViewBinding assigns them
     * directly; they are null before binding and after unbind.
     */
    @BindView(R.id.ll_profits_detail_day_root)
    LinearLayout llProfitsDetailDayRoot;
    @BindView(R.id.tv_profits_detail_day_total)
    TextView tvProfitsDetailDayTotal;
    @BindView(R.id.tv_profits_detail_day_grade)
    TextView tvProfitsDetailDayGrade;
    @BindView(R.id.tv_profits_detail_day_date)
    TextView tvProfitsDetailDayDate;
    @BindView(R.id.rv_profits_detail_day)
    RecyclerView rvProfitsDetailDay;

    /**
     * Handed to the adapter in initRecyclerView and never reassigned, only cleared and refilled in
     * showDailyProfit.
     */
    private List<ProfitsDetailDayBean.IncomeProductOfDayListBean> incomeProducts = new ArrayList<>();
    private ProfitsDetailDayAdapter adapter;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_profits_detail_day; // 需返回一个 layoutId
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs before the top margin below is set, so the root layout sits under whatever height
        // BarUtils.getStatusBarHeight() reports.
        StatusBarUtil.setTranslucent(this);
        setTitle("日结分润");
        // The cast requires the root's parent to supply RelativeLayout.LayoutParams; any other
        // parent type makes this line throw ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llProfitsDetailDayRoot.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight();
        // The margin is written on every version, but setLayoutParams runs only above API 21, for
        // example on API 22 but not on API 21.
        if (Build.VERSION.SDK_INT > 21) {
            llProfitsDetailDayRoot.setLayoutParams(params);
        }
        // A missing extra yields -1, which reaches the presenter unchanged.
        int incomeId = getIntent().getIntExtra("incomeId", -1);
        // The adapter is created before the load starts because showDailyProfit dereferences it.
        initRecyclerView();
        mPresenter.loadProfitsDetail(incomeId);
    }


    private void initRecyclerView() {
        // An IndexOutOfBoundsException during a layout pass is caught and only printed, so that
        // pass ends early instead of crashing the screen.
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
        adapter = new ProfitsDetailDayAdapter(R.layout.item_profits_detail_day, incomeProducts);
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

    @SuppressLint("SetTextI18n")
    @Override
    public void showDailyProfit(ProfitsDetailDayBean dailyDetail) {
        // Relies on formatMoney returning text with exactly one '.'; with no dot, benefitParts[1]
        // throws ArrayIndexOutOfBoundsException. For example "128.50" becomes "128" plus ".50元",
        // and the fractional part is drawn at size 12.
        String[] benefitParts = MoneyUtils.formatMoney(dailyDetail.getBenefit()).split("\\.");
        tvProfitsDetailDayTotal.setText(
                new SpanUtils()
                        .append(benefitParts[0])
                        .append("." + benefitParts[1] + "元")
                        .setFontSize(12, true)
                        .create());
        tvProfitsDetailDayGrade.setText("日结分润等级：" + dailyDetail.getIncomeGradeName());
        tvProfitsDetailDayDate.setText("分润日期：" + dailyDetail.getDay());
        // The list is refilled in place so the adapter keeps the same reference; a null product
        // list makes addAll throw NullPointerException.
        incomeProducts.clear();
        incomeProducts.addAll(dailyDetail.getIncomeProductOfDayList());
        // A non-empty result opens the first row through setExpandedPosition(0). Only the empty
        // case calls notifyDataSetChanged directly, so the cleared rows disappear.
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
        // The message is passed to Preconditions.checkNotNull and also shown as a toast.
        Preconditions.checkNotNull(message);
        showToastMessage(message);
    }

    @Override
    public void killMyself() {
        c_2.a(this);
    }


    /**
     * Builds the Dagger component from the app-wide AppComponent and a ProfitsDetailDayModule
     * holding this activity, then injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ProfitsDetailDayComponent.builder()
                .appComponent(appComponent)
                .profitsDetailDayModule(new ProfitsDetailDayModule(this))
                .build()
                .inject(this);
    }

}
