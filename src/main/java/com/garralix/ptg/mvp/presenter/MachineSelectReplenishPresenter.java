/*
 * Builds two exchange-move requests through the injected model and sends both through the private
 * request helper, whose callback hands the answer's outcome to the view. loadReplenishInfo passes
 * fixed zeros and an empty string beside the id and flag; its data is written back to JSON text
 * and parsed into a MachineSelectReplenishInfoBean. replenish passes the user's quantity and move
 * info and reports only true to the view, leaving the answer's data unread.
 */
package com.garralix.ptg.mvp.presenter;

import com.garralix.ptg.app.util.Requests;
import com.garralix.ptg.contract.PagedQueryApi;
import com.garralix.ptg.contract.ReplenishView;
import com.garralix.ptg.mvp.model.MachineSelectReplenishModel;
import com.garralix.ptg.mvp.model.entity.MachineSelectReplenishInfoBean;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.util.JsonUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;


/**
 * The supplementary delivery of an exchange: what is to be delivered, then the delivery.
 */
public class MachineSelectReplenishPresenter extends BasePresenter<PagedQueryApi, ReplenishView> {
    /**
     * Field-injected after the constructor runs, so it is set only once construction is done;
     * request hands it to Requests.run.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MachineSelectReplenishPresenter(MachineSelectReplenishModel model, ReplenishView rootView) {
        super(model, rootView);
    }

    /**
     * isPoint: the id is a points exchange's, else a coupon exchange's.
     */
    public void loadReplenishInfo(int exchangeId, boolean isPoint) {
        request(mModel.toExchangeMove(exchangeId, 0, "", isPoint, 0), baseJson -> mRootView.showReplenishInfo(
                JsonUtils.parseObject(JsonUtils.toJsonString(baseJson.getData()), MachineSelectReplenishInfoBean.class)));
    }

    public void replenish(int exchangeId, int quantity, String moveInfo, boolean isPoint) {
        request(mModel.doExchangeMove(exchangeId, quantity, moveInfo, 0, isPoint, 0),
                baseJson -> mRootView.showReplenishResult(true));
    }

    /**
     * Both requests route through here, so they hand the same view and error handler to
     * Requests.run.
     */
    private void request(Observable<BaseJson> call, Requests.OnSuccess onSuccess) {
        Requests.run(call, mRootView, mErrorHandler, onSuccess);
    }
}
