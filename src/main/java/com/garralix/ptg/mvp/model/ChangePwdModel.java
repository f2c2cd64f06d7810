/*
 * Model for changing the password. fetchShopInfo requests an updatepassword captcha from the
 * common API, and submitShop sends the new password with that captcha to the partner API. Both
 * return Observables for the presenter to subscribe.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.CommonApi;
import com.garralix.ptg.app.service.api.PartnerApi;
import com.garralix.ptg.contract.ChangePwdModelContract;

import io.reactivex.Observable;

public class ChangePwdModel extends BaseModel implements ChangePwdModelContract {

    Gson gson;
    Application application;

    public ChangePwdModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<BaseJson> fetchShopInfo() {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).sendCaptchaByMessageType("updatepassword");
    }

    @Override
    public Observable<BaseJson> submitShop(String password, String code) {
        // The password string goes out as passed in; nothing here hashes or checks it.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).changePassword(password, code);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
