/*
 * Loads one page of stock change records through getMachineMoveProductList and gives the view two
 * things from the same answer: the total, read from expandData, and the page, parsed from data
 * into MachineSwitchRecordBean items. The view gets the total first and then the list. The request
 * goes through the private helper to Requests.run.
 */
package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.ItemQueryApi;
import com.garralix.ptg.contract.SwitchRecordView;
import com.garralix.ptg.mvp.model.MachineSwitchRecordModel;
import com.garralix.ptg.mvp.model.entity.MachineSwitchRecordBean;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;


/**
 * The stock change records, a page at a time with their total.
 */
public class MachineSwitchRecordPresenter extends BasePresenter<ItemQueryApi, SwitchRecordView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MachineSwitchRecordPresenter(MachineSwitchRecordModel model, SwitchRecordView rootView) {
        super(model, rootView);
    }

    /**
     * Every product type and product, no keyword; the answer's expandData is the total.
     */
    public void loadRecords(int pageNum, int pageSize) {
        request(mModel.getMachineMoveProductList(pageNum, pageSize, -1, -1, null), baseJson -> {
            // The cast assumes expandData is a JSON number; a null or non-numeric value throws
            // here, before showSwitchRecords is reached.
            mRootView.showRecordCount(((Number) baseJson.getExpandData()).intValue());
            mRootView.showSwitchRecords(JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()),
                    new TypeToken<List<MachineSwitchRecordBean>>() {
                    }));
        });
    }

    private void request(Observable<BaseJson> call, Requests.OnSuccess onSuccess) {
        Requests.run(call, mRootView, mErrorHandler, onSuccess);
    }
}
