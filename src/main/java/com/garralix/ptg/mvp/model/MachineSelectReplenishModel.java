/*
 * Sends the two exchange-move requests to MachineDataApi: toExchangeMove, and doExchangeMove,
 * which adds tagNum. isPoint decides which of the two id slots the caller's exchangeId fills. An
 * otherExchangeId of 0 becomes null in the other slot. Each returned Observable runs only when the
 * caller subscribes to it.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.contract.PagedQueryApi;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model for paging replenishment candidates; both queries share the same sentinel handling for the
 * other exchange id.
 */
public class MachineSelectReplenishModel extends BaseModel implements PagedQueryApi {
    Gson gson;
    Application application;

    @Inject
    public MachineSelectReplenishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Example with exchangeId 5 and otherExchangeId 0: if isPoint is true the endpoint gets (null,
     * 5, quantity, moveInfo); if it is false it gets (5, null, quantity, moveInfo).
     */
    @Override
    public Observable<BaseJson> toExchangeMove(int exchangeId, int quantity, String moveInfo, boolean isPoint, int otherExchangeId) {
        // The two calls pass exchangeId and otherExchangeId in swapped positions; keep the argument
        // order when changing either call.
        return isPoint ? mRepositoryManager.obtainRetrofitService(MachineDataApi.class).toExchangeMove(otherExchangeId != 0 ? otherExchangeId : null
                , exchangeId, quantity, moveInfo)
                : mRepositoryManager.obtainRetrofitService(MachineDataApi.class).toExchangeMove(exchangeId
                , otherExchangeId != 0 ? otherExchangeId : null, quantity, moveInfo);
    }

    @Override
    public Observable<BaseJson> doExchangeMove(int exchangeId, int quantity, String moveInfo, int tagNum, boolean isPoint, int otherExchangeId) {
        // Uses the same slot rule as toExchangeMove, with tagNum passed last. exchangeId 5,
        // otherExchangeId 8 and isPoint true give (8, 5, quantity, moveInfo, tagNum). Only 0 is
        // treated as absent; a negative id is sent as it is.
        return isPoint ? mRepositoryManager.obtainRetrofitService(MachineDataApi.class).doExchangeMove(otherExchangeId != 0 ? otherExchangeId : null
                , exchangeId, quantity, moveInfo, tagNum)
                : mRepositoryManager.obtainRetrofitService(MachineDataApi.class).doExchangeMove(exchangeId
                , otherExchangeId != 0 ? otherExchangeId : null, quantity, moveInfo, tagNum);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the two local references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
