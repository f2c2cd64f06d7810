/*
 * Supports bank card authentication. fetchBanks reads the bank list from CommonApi, and
 * submitBankCard sends a bank id and card number to PartnerApi.authCard. Each request is returned
 * as an Observable without mapping.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.CommonApi;
import com.garralix.ptg.app.service.api.PartnerApi;
import com.garralix.ptg.contract.IdentifyBankDataSource;

import io.reactivex.Observable;

public class IdentifyBankModel extends BaseModel implements IdentifyBankDataSource {

    Gson gson;

    Application application;

    public IdentifyBankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * bankId and cardNumber go to authCard unchanged, and no format check on the card number
     * happens here.
     */
    @Override
    public Observable<BaseJson> submitBankCard(int bankId, String cardNumber) {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).authCard(bankId, cardNumber);
    }

    /**
     * Takes no arguments and returns the getBanks response as received.
     */
    @Override
    public Observable<BaseJson> fetchBanks() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).getBanks();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
