/*
 * Searches by keyword through InstitutionApi, picking one of two endpoints from a type value, and
 * returns that endpoint's Observable unchanged.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.InstitutionApi;

import io.reactivex.Observable;

public class PersonSearchModel extends BaseModel implements com.garralix.ptg.contract.TypeQueryApi {

    Gson gson;

    Application application;

    public PersonSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> queryByType(int type, String keyword) {
        // Only type 0 selects the merchant search. Every other value, including -1, falls through
        // to the partner search. Example: (0, k) calls getMerchantListByInstitution(k), and (1, k)
        // calls getPartnerListByInstitution(k).
        if (type==0){
            return mRepositoryManager.obtainRetrofitService(InstitutionApi.class).getMerchantListByInstitution(keyword);
        }else {
            return mRepositoryManager.obtainRetrofitService(InstitutionApi.class).getPartnerListByInstitution(keyword);
        }
    }



}
