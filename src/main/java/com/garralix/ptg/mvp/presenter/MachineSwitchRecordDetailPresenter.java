/*
 * Asks the model's getIntegralDetail for one record id and shows the resulting machine list. The
 * answer's data is written back to JSON text and read as a list of MachineSwitchRecordDetailBean.
 * The request goes through the private helper, which hands the call, view, error handler and
 * callback to Requests.run.
 */
package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.IntegralListDetailApi;
import com.garralix.ptg.contract.MachineSwitchRecordView;
import com.garralix.ptg.mvp.model.MachineSwitchRecordDetailModel;
import com.garralix.ptg.mvp.model.entity.MachineSwitchRecordDetailBean;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;


/**
 * The machines of one stock change record.
 */
public class MachineSwitchRecordDetailPresenter extends BasePresenter<IntegralListDetailApi, MachineSwitchRecordView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MachineSwitchRecordDetailPresenter(MachineSwitchRecordDetailModel model, MachineSwitchRecordView rootView) {
        super(model, rootView);
    }

    public void getMachineSwitchRecordDetail(int id) {
        // The anonymous TypeToken subclass keeps the element type at runtime, which List.class
        // alone cannot carry, so each item is read as a bean.
        request(mModel.getIntegralDetail(id),
                baseJson -> mRootView.showMachineSwitchRecords(JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()),
                        new TypeToken<List<MachineSwitchRecordDetailBean>>() {
                        })));
    }

    private void request(Observable<BaseJson> call, Requests.OnSuccess onSuccess) {
        Requests.run(call, mRootView, mErrorHandler, onSuccess);
    }
}
