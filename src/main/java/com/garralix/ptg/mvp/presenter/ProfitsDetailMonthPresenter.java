/*
 * Asks getIncome for one income id and hands the view its data parsed as a ProfitsDetailMonthBean.
 */
package com.garralix.ptg.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.ProfitsDetailMonthModelContract;
import com.garralix.ptg.contract.ProfitMonthlyView;
import com.garralix.ptg.mvp.model.entity.ProfitsDetailMonthBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The profits of one month (月结分润), by its income id.
 */
public class ProfitsDetailMonthPresenter extends BasePresenter<ProfitsDetailMonthModelContract, ProfitMonthlyView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ProfitsDetailMonthPresenter(ProfitsDetailMonthModelContract model, ProfitMonthlyView rootView) {
        super(model, rootView);
    }

    public void loadProfitsDetail(int incomeId) {
        // Calls getIncome, not the daily getIncomeOfDay, so the same id is looked up as a monthly
        // income.
        Requests.run(mModel.getIncome(incomeId), mRootView, mErrorHandler, json ->
                mRootView.showMonthlyProfit(JsonUtils.parseObject(JsonUtils.toJsonString(json.getData()), ProfitsDetailMonthBean.class)));
    }
}
