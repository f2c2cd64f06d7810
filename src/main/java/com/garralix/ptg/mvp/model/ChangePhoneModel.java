/*
 * Model for changing the bound mobile number. verifyAccount requests a captcha for the new phone
 * under the changeMobile message type, together with extra check info. bindAccount submits the
 * phone, ID card and captcha to the partner API. The presenter should call verifyAccount first,
 * since the captcha comes from it.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.CommonApi;
import com.garralix.ptg.app.service.api.PartnerApi;
import com.garralix.ptg.contract.BindApi;

import io.reactivex.Observable;

public class ChangePhoneModel extends BaseModel implements BindApi {

    Gson gson;
    Application application;

    public ChangePhoneModel(IRepositoryManager appManager) {
        super(appManager);
    }

    @Override
    public Observable<BaseJson> verifyAccount(String phone, String checkInfo) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).sendCaptchaWithCheckInfo(phone,"changeMobile",checkInfo);
    }

    @Override
    public Observable<BaseJson> bindAccount(String phone, String idcard, String captcha) {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).changeMobile(phone, idcard, captcha);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
