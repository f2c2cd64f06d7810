package com.garralix.ptg.mvp.presenter;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.CompanyApi;
import com.garralix.ptg.contract.PerformanceDayView;
import com.garralix.ptg.contract.PerformanceMonthDataModelContract;
import com.garralix.ptg.mvp.model.entity.PerformanceDayBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The personal performance a page at a time, by day (PerformanceDayDataModel) or by month (PerformanceMonthDataModel),
 * over every product: both ask /data/personal_timedata, with the time type 0 for days and 1 for months.
 */
public class PerformanceDayPresenter extends BasePresenter<CompanyApi, PerformanceDayView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    PerformanceMonthDataModelContract mMonthModel;

    @Inject
    public PerformanceDayPresenter(CompanyApi model, PerformanceDayView rootView) {
        super(model, rootView);
    }

    /** The models hand their numbers on as the product id (-1: every product), time type, page and page size. */
    public void loadPerformanceDays(int timeType, int pageNum, int pageSize) {
        // Time type 0 goes through the injected CompanyApi model, and any other value through
        // mMonthModel. Both get -1 as the product id, meaning every product.
        Observable<BaseJson> call = timeType == 0 ? mModel.getPersonalTimeData(-1, timeType, pageNum, pageSize)
                : mMonthModel.loadMonthPerformance(-1, timeType, pageNum, pageSize);
        Requests.run(call, mRootView, mErrorHandler, json -> mRootView.showPerformanceDays(
                JsonUtils.fromJsonList(JsonUtils.toJsonString(json.getData()), new TypeToken<List<PerformanceDayBean>>() {
                })));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mMonthModel is injected apart from the base presenter's model, so it has to be destroyed
        // here as well.
        mMonthModel.onDestroy();
    }
}
