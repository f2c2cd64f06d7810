package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.FormApi;
import com.garralix.ptg.contract.RecycleRecordView;
import com.garralix.ptg.mvp.model.entity.MachineDeliverRecycleRecordListBean;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;


/**
 * Delivery and receive records of machines, a page at a time, and the cancel of a delivery.
 */
public class MachineDeliverRecycleRecordPresenter extends BasePresenter<FormApi, RecycleRecordView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MachineDeliverRecycleRecordPresenter(FormApi model, RecycleRecordView rootView) {
        super(model, rootView);
    }

    /**
     * recordType 0 lists deliveries, 1 receipts; no product filter.
     */
    public void getRecordList(int recordType, int pageNumber, int pageSize) {
        // Only recordType and the page vary. Every other argument is fixed, so no product filter
        // is ever applied here.
        request(mModel.getMachineMoveList(-1, recordType, pageNumber, pageSize, null, null, null, -1),
                baseJson -> mRootView.showRecycleRecords(JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()),
                        new TypeToken<List<MachineDeliverRecycleRecordListBean>>() {
                        })));
    }

    /**
     * Cancels the delivery with this id; the view then marks the row at position.
     */
    public void cancelDeliver(int id, int position) {
        // position is not sent to the server. It only tells the view which row to update from this
        // callback.
        request(mModel.cancelMachineMove(id), baseJson -> mRootView.showCount(position));
    }

    private void request(Observable<BaseJson> call, Requests.OnSuccess onSuccess) {
        Requests.run(call, mRootView, mErrorHandler, onSuccess);
    }
}
