package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.MyMachineModelContract;
import com.garralix.ptg.contract.MachineView;
import com.garralix.ptg.mvp.model.entity.MachineBean;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;


/**
 * My machines: the filtered list a page at a time with its total, and the delivery or stock change of the picked
 * ones.
 */
public class MyMachinePresenter extends BasePresenter<MyMachineModelContract, MachineView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MyMachinePresenter(MyMachineModelContract model, MachineView rootView) {
        super(model, rootView);
    }

    /**
     * status, startSn, endSn, keyword and tag may be null (no filter); the answer's expandData is the total.
     */
    public void loadMachines(int productId, Integer status, String startSn, String endSn, String keyword, Integer tag,
                             int reachType, int pageNum, int pageSize) {
        // Only the filters, reachType and page come from the caller. The remaining nulls and -1
        // are fixed.
        request(mModel.getMachineListByFilter(productId, status, null, startSn, endSn, keyword, pageNum, pageSize, tag, null, null, null,
                -1, reachType), baseJson -> {
            // expandData must be a number. Null or another type throws here, before the list is
            // shown.
            mRootView.showMachineCount(((Number) baseJson.getExpandData()).intValue());
            mRootView.showMachineList(JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()),
                    new TypeToken<List<MachineBean>>() {
                    }));
        });
    }

    /**
     * Delivers the machines (serials joined by commas) to the partner.
     */
    public void deliverMachines(int partnerId, String machineSns, int quantity) {
        // The last argument is always null here.
        request(mModel.moveMachines(partnerId, quantity, machineSns, null),
                baseJson -> mRootView.deliverMachineSuccess(true));
    }

    /**
     * Moves the machines (serials joined by commas) from one product to another.
     */
    public void changeProduct(int oldProductId, int newProductId, String machineSns, int quantity) {
        // Delivery and product change both report through deliverMachineSuccess(true), so the view
        // cannot tell them apart by the call.
        request(mModel.doMoveProduct(oldProductId, newProductId, machineSns, quantity),
                baseJson -> mRootView.deliverMachineSuccess(true));
    }

    private void request(Observable<BaseJson> call, Requests.OnSuccess onSuccess) {
        Requests.run(call, mRootView, mErrorHandler, onSuccess);
    }
}
