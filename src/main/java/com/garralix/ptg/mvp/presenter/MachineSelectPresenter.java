package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.MachineListView;
import com.garralix.ptg.contract.MachineSelectApi;
import com.garralix.ptg.mvp.model.MachineSelectModel;
import com.garralix.ptg.mvp.model.entity.CTagExchangeSelectPersonBean;
import com.garralix.ptg.mvp.model.entity.MachineBean;

import java.util.ArrayList;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;


/**
 * The machines of one product to pick for an exchange, and the exchange of the picked ones.
 */
public class MachineSelectPresenter extends BasePresenter<MachineSelectApi, MachineListView> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MachineSelectPresenter(MachineSelectModel model, MachineListView rootView) {
        super(model, rootView);
    }

    /**
     * The answer's expandData is the total.
     */
    public void loadMachines(int productId, String keyword, int pageNum, int pageSize) {
        // Only product, keyword and page come from the caller. The -1, the two nulls and the last
        // 0 are fixed.
        request(mModel.queryMachines(productId, keyword, -1, null, null, pageNum, pageSize, 0), baseJson -> {
            // expandData must be a number here. Null or any other type throws in this callback,
            // before the list is shown.
            mRootView.showTotal(((Number) baseJson.getExpandData()).intValue());
            mRootView.showMachines(JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()),
                    new TypeToken<List<MachineBean>>() {
                    }));
        });
    }

    /**
     * Exchanges the machines (serials joined by commas). The answer lists the open requests of same-name partners
     * that are left to handle; none left ends the exchange.
     */
    public void exchange(int exchangeId, String machineSns, boolean isPoint) {
        request(mModel.queryMachineList(0, exchangeId, machineSns, isPoint), baseJson -> {
            List<CTagExchangeSelectPersonBean> persons = JsonUtils.fromJsonList(JsonUtils.toJsonString(baseJson.getData()),
                    new TypeToken<List<CTagExchangeSelectPersonBean>>() {
                    });
            // A null list and an empty list both mean that no same-name requests remain.
            if (persons == null || persons.isEmpty()) {
                mRootView.deliverSuccess();
            } else {
                // The view gets its own ArrayList copy of the parsed list.
                mRootView.showCTagPersons(new ArrayList<>(persons));
            }
        });
    }

    private void request(Observable<BaseJson> call, Requests.OnSuccess onSuccess) {
        Requests.run(call, mRootView, mErrorHandler, onSuccess);
    }
}
