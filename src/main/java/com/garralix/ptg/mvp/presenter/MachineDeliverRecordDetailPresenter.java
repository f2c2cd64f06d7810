/*
 * Loads the machines moved in one delivery record by its id. It gives the view the list parsed
 * from the answer's data, through Requests.run with the view and the error handler.
 */
package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.MachineDeliveryView;
import com.garralix.ptg.contract.OrderStatusApiModel;
import com.garralix.ptg.mvp.model.entity.MachineDeliverRecordDetailBean;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;


/**
 * The machines of one delivery record, per product.
 */
public class MachineDeliverRecordDetailPresenter extends BasePresenter<OrderStatusApiModel, MachineDeliveryView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MachineDeliverRecordDetailPresenter(OrderStatusApiModel model, MachineDeliveryView rootView) {
        super(model, rootView);
    }

    public void getRecordDetail(int id) {
        // The id selects the record, and the callback parses the data as
        // MachineDeliverRecordDetailBean items.
        request(mModel.getMovedMachines(id),
                baseJson -> mRootView.showDeliveryRecords(JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()),
                        new TypeToken<List<MachineDeliverRecordDetailBean>>() {
                        })));
    }

    private void request(Observable<BaseJson> call, Requests.OnSuccess onSuccess) {
        // Threads, loading and errors are left to Requests.run.
        Requests.run(call, mRootView, mErrorHandler, onSuccess);
    }
}
