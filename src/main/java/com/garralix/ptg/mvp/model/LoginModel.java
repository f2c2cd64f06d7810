/*
 * Handles login with PartnerApi and CommonApi. sendLoginCaptcha and sendDeviceAuthCaptcha request
 * codes through CommonApi with message types "login" and "deviceAuth" and an empty check-info
 * string. login sends the credentials and third-party identity fields to PartnerApi, and
 * getPartnerInfo reads the partner's data afterwards. Each method returns its Observable unchanged
 * and keeps nothing between calls.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.CommonApi;
import com.garralix.ptg.app.service.api.PartnerApi;
import com.garralix.ptg.contract.LoginModelContract;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoginModel extends BaseModel implements LoginModelContract {

    Gson gson;

    Application application;

    /**
     * The injector provides the repository manager used by all four requests.
     */
    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * mobile stays first, and loginToken, openId, unionId, nickName and headImgUrl keep their
     * relative positions in the PartnerApi call.
     */
    @Override
    public Observable<BaseJson> login(String mobile, String password, String captcha, String loginToken, String openId, String unionId, String nickName, String headImgUrl, String contact2) {
        // The second and third values are passed swapped (captcha before password), and contact2 is
        // not sent.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).login(mobile, captcha, password, loginToken, openId, unionId, nickName, headImgUrl);
    }

    /**
     * This is the same call as sendLoginCaptcha except the type is "deviceAuth"; both send an
     * empty string as the third argument.
     */
    @Override
    public Observable<BaseJson> sendDeviceAuthCaptcha(String mobile) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).sendCaptchaWithCheckInfo(mobile, "deviceAuth", "");
    }

    /**
     * Returns getPartnerInfo unchanged.
     */
    @Override
    public Observable<BaseJson> getPartnerInfo() {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).getPartnerInfo();
    }

    @Override
    public Observable<BaseJson> sendLoginCaptcha(String mobile) {
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).sendCaptchaWithCheckInfo(mobile, "login", "");
    }

    @Override
    public void onDestroy() {
        // BaseModel's teardown runs before both fields are nulled.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
