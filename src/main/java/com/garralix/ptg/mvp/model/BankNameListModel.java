/*
 * Model for bank lookup, with three requests. searchBank looks up bank names page by page.
 * getBranchList lists branches filtered by bank, province and city codes, a branch name and a
 * product id. getBankList loads the full bank list. The first two go through the machine-data API
 * and the last through the wallet API, and every method returns an unsubscribed Observable.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.MachineDataApi;
import com.garralix.ptg.app.service.api.WalletApi;

import io.reactivex.Observable;

import javax.inject.Inject;

public class BankNameListModel extends BaseModel implements com.garralix.ptg.contract.BankNameListModelContract {
    Gson gson;
    Application application;

    /**
     * Injectable constructor; the repository manager supplies the Retrofit services used below.
     */
    @Inject
    public BankNameListModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<BaseJson> searchBank(String name, int page, int rows) {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).searchBank(name,page,rows);
    }

    @Override
    public Observable<BaseJson> getBranchList(String bankCode, String bankProCode, String bankCityCode, String branchName, int productId) {
        return mRepositoryManager.obtainRetrofitService(MachineDataApi.class).getBranchList(bankCode, bankProCode, bankCityCode, branchName,productId);
    }

    @Override
    public Observable<BaseJson> getBankList() {
        return mRepositoryManager.obtainRetrofitService(WalletApi.class).getBankList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
