/*
 * Asks getIncomeOfDay for one income id and hands the view its data parsed as a
 * ProfitsDetailDayBean.
 */
package com.garralix.ptg.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.ProfitsDetailDayModelContract;
import com.garralix.ptg.contract.ProfitDailyView;
import com.garralix.ptg.mvp.model.entity.ProfitsDetailDayBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The profits of one day (日结分润), by its income id.
 */
public class ProfitsDetailDayPresenter extends BasePresenter<ProfitsDetailDayModelContract, ProfitDailyView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ProfitsDetailDayPresenter(ProfitsDetailDayModelContract model, ProfitDailyView rootView) {
        super(model, rootView);
    }

    public void loadProfitsDetail(int incomeId) {
        // The data is written back to JSON text first because it arrives as a generic value that
        // parseObject reads only from a string.
        Requests.run(mModel.getIncomeOfDay(incomeId), mRootView, mErrorHandler, json ->
                mRootView.showDailyProfit(JsonUtils.parseObject(JsonUtils.toJsonString(json.getData()), ProfitsDetailDayBean.class)));
    }
}
