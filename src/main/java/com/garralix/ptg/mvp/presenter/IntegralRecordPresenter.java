/*
 * Pages through the points log and shows the totals carried in the same answer. Each request goes
 * through request and Requests.run with the view and the error handler.
 */
package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.ApplicationApi;
import com.garralix.ptg.contract.IntegralRecordView;
import com.garralix.ptg.mvp.model.IntegralRecordModel;
import com.garralix.ptg.mvp.model.entity.IntegralRecordListBean;
import com.garralix.ptg.mvp.model.entity.IntegralRecordListExtBean;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;


/**
 * The points log a page at a time, with the totals beside it.
 */
public class IntegralRecordPresenter extends BasePresenter<ApplicationApi, IntegralRecordView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public IntegralRecordPresenter(IntegralRecordModel model, IntegralRecordView rootView) {
        super(model, rootView);
    }

    /**
     * All log types; the answer's expandData holds the totals.
     */
    public void loadRecords(int pageNum, int pageSize) {
        // -1, the empty string and the three nulls are fixed filters; only the page number and
        // page size vary between calls.
        request(mModel.getPointLogList(-1, "", pageNum, pageSize, null, null, null), baseJson -> {
            // The totals reach the view before the rows of the page.
            mRootView.showRecordExt(JsonUtils.parseObject(JsonUtils.toJsonString(baseJson.getExpandData()),
                    IntegralRecordListExtBean.class));
            mRootView.showRecords(JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()),
                    new TypeToken<List<IntegralRecordListBean>>() {
                    }));
        });
    }

    private void request(Observable<BaseJson> call, Requests.OnSuccess onSuccess) {
        // Leaves each call's threads, loading and error handling to Requests.run.
        Requests.run(call, mRootView, mErrorHandler, onSuccess);
    }
}
