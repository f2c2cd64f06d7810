/*
 * Model that confirms a remittance through the goods service by mapping the generic queryFiltered
 * call onto confirmRemit.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.contract.FilteredApi;
import com.garralix.ptg.mvp.model.remote.service.GoodService;

import io.reactivex.Observable;

public class ConfirmRemitMoneyModel extends BaseModel implements FilteredApi {

    Gson gson;
    Application application;

    public ConfirmRemitMoneyModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<BaseJson> queryFiltered(int id, String amount, int type, String remark) {
        // Only id, amount, type and remark come from the caller; an empty string, 0 and 1 fill the
        // other three arguments on every call, and the amount stays a string.
        return mRepositoryManager.obtainRetrofitService(GoodService.class).confirmRemit(id, "", 0, amount,type,1,remark);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
