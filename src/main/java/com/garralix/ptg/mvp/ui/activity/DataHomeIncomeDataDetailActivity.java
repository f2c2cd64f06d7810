/*
 * Shows a month's income for the chosen settlement type as two lists, a total and a month label.
 * load refreshes all of them whenever the type or the month changes. The type tabs and the
 * previous/next buttons only update the type field or the month calendar and then call load, which
 * sends two presenter requests. The presenter answers through showBalance, showIncomeList and
 * showIncomeItems. Tapping an income opens the day or month profit screen, chosen by the type
 * selected at tap time.
 */
package com.garralix.ptg.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.garralix.ptg.R;
import com.garralix.ptg.app.base.MyBaseActivity;
import com.garralix.ptg.app.util.ActivityNavigator;
import com.garralix.ptg.app.util.MoneyUtils;
import com.garralix.ptg.contract.IncomeDetailView;
import com.garralix.ptg.di.component.DaggerDataHomeIncomeDataDetailComponent;
import com.garralix.ptg.di.module.DataHomeIncomeDataDetailModule;
import com.garralix.ptg.mvp.model.entity.IncomeDetailBean;
import com.garralix.ptg.mvp.model.entity.IncomeDetailItemBean;
import com.garralix.ptg.mvp.presenter.DataHomeIncomeDataDetailPresenter;
import com.garralix.ptg.mvp.ui.adapter.IncomeDetailAdapter;
import com.garralix.ptg.mvp.ui.adapter.IncomeDetailItemAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 分润明细: the incomes of a month by type (0 日结, 1 月结) with the month's total and each product's part; an
 * income opens the day or the month profit screen by its incomeId.
 */
public class DataHomeIncomeDataDetailActivity extends MyBaseActivity<DataHomeIncomeDataDetailPresenter>
        implements IncomeDetailView {
    private final IncomeDetailAdapter adapter = new IncomeDetailAdapter();
    private final IncomeDetailItemAdapter itemAdapter = new IncomeDetailItemAdapter();
    /**
     * Starts at the current month; stepMonth moves it, and each load formats it for the request.
     */
    private final Calendar month = Calendar.getInstance();
    /**
     * The index in this array equals the type value: 0 for the day tab, 1 for the month tab.
     */
    private TextView[] typeViews;
    /**
     * Holds 0 or 1 and is set only by selectType. The item click handler reads it at tap time to
     * choose the detail screen.
     */
    private int type;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDataHomeIncomeDataDetailComponent.builder()
                .appComponent(appComponent)
                .dataHomeIncomeDataDetailModule(new DataHomeIncomeDataDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_data_home_income_data_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.g(this);
        setTitle("分润明细");
        RecyclerView items = findViewById(R.id.rv_income_items);
        items.setLayoutManager(new LinearLayoutManager(this));
        items.setAdapter(itemAdapter);
        RecyclerView list = findViewById(R.id.rv_income_detail);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_common_list_empty);
        // The tapped item's getIncomeId is passed under "incomeId". Type 0 opens
        // ProfitsDetailDayActivity, and any other value opens ProfitsDetailMonthActivity.
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("incomeId", adapter.getItem(position).getIncomeId());
            ActivityNavigator.guardedPostActivityWithBundle(type == 0
                    ? ProfitsDetailDayActivity.class : ProfitsDetailMonthActivity.class, bundle);
        });

        typeViews = new TextView[]{findViewById(R.id.tv_income_type_day), findViewById(R.id.tv_income_type_month)};
        for (int i = 0; i < typeViews.length; i++) {
            // A copy of i is taken because the lambda can capture only an effectively final local.
            int chosen = i;
            typeViews[i].setOnClickListener(v -> selectType(chosen));
        }
        findViewById(R.id.tv_income_month_prev).setOnClickListener(v -> stepMonth(-1));
        findViewById(R.id.tv_income_month_next).setOnClickListener(v -> stepMonth(1));
        // Selecting the day tab here also performs the first load, so initData needs no separate
        // request.
        selectType(0);
    }

    /**
     * Marks only the tab whose index matches as selected, then reloads for the current month.
     */
    private void selectType(int type) {
        this.type = type;
        for (int i = 0; i < typeViews.length; i++) {
            typeViews[i].setSelected(i == type);
        }
        load();
    }

    private void stepMonth(int months) {
        // Calendar.add carries across years. Stepping back from January gives December of the
        // previous year, and stepping forward from December gives January of the next.
        month.add(Calendar.MONTH, months);
        load();
    }

    /** The chosen type's incomes and products of the chosen month. */
    private void load() {
        // The same yyyy-MM text, formatted with Locale.CHINA, serves as both the label and the
        // request parameter.
        String monthText = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(month.getTime());
        ((TextView) findViewById(R.id.tv_income_month)).setText(monthText);
        ((TextView) findViewById(R.id.tv_income_balance)).setText("");
        // The total is blanked before the requests, so a total from the previous month or type is
        // not shown while the new one loads. Both requests use the same type and month.
        mPresenter.loadIncomeDetails(type, monthText);
        mPresenter.loadIncomeDetailItems(type, monthText);
    }

    @Override
    public void showBalance(double data) {
        ((TextView) findViewById(R.id.tv_income_balance)).setText("合计：" + MoneyUtils.formatMoney(data) + "元");
    }

    @Override
    public void showIncomeList(List<IncomeDetailBean> data) {
        adapter.setList(data);
    }

    @Override
    public void showIncomeItems(List<IncomeDetailItemBean> data) {
        itemAdapter.setList(data);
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
