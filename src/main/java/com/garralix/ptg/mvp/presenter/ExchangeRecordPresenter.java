/*
 * Serves a record list and its detail from two models. The constructor's model pages through point
 * exchange records of one type, and the field-injected mDetailModel loads a single record. Both
 * calls go through request to Requests.run with the view and the error handler. Each callback
 * parses the answer's data before calling the view.
 */
package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.CategoryApi;
import com.garralix.ptg.contract.ExchangeRecordView;
import com.garralix.ptg.mvp.model.ExchangeRecordDetailModel;
import com.garralix.ptg.mvp.model.ExchangeRecordModel;
import com.garralix.ptg.mvp.model.entity.ExchangeRecordPageBean;
import com.garralix.ptg.mvp.model.entity.ExchangeRecordPageDetailBean;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;


/**
 * Exchange records of one type, a page at a time, and the detail of one.
 */
public class ExchangeRecordPresenter extends BasePresenter<CategoryApi, ExchangeRecordView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ExchangeRecordDetailModel mDetailModel;

    @Inject
    public ExchangeRecordPresenter(ExchangeRecordModel model, ExchangeRecordView rootView) {
        super(model, rootView);
    }

    /**
     * An empty first page shows the empty state; a page shorter than pageSize ends the paging.
     */
    public void loadRecords(int type, int pageNo, int pageSize) {
        request(mModel.getPointExchangeList(type, pageNo, pageSize), baseJson -> {
            List<ExchangeRecordPageBean> records = JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()),
                    new TypeToken<List<ExchangeRecordPageBean>>() {
                    });
            // With pageSize 10: page 1 with no rows shows the empty state and stops. Page 3 with 4
            // rows shows them, then 4 < 10 ends the loading. Page 2 with no rows shows an empty
            // list and then ends the loading.
            if (pageNo == 1 && records.isEmpty()) {
                mRootView.showRecordEmpty();
                return;
            }
            mRootView.showRecordList(records);
            if (records.size() < pageSize) {
                mRootView.finishRecordLoading();
            }
        });
    }

    /**
     * The record's detail; the view gets no address with it.
     */
    public void loadRecordDetail(int id) {
        request(mDetailModel.getExchangeRecordDetail(id), baseJson -> mRootView.showRecordDetail(
                JsonUtils.parseObject(JsonUtils.toJsonString(baseJson.getData()), ExchangeRecordPageDetailBean.class), null));
    }

    private void request(Observable<BaseJson> call, Requests.OnSuccess onSuccess) {
        Requests.run(call, mRootView, mErrorHandler, onSuccess);
    }
}
