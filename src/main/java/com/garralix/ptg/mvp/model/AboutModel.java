/*
 * Model that gets the about-us data from the common API's edition check, sending the installed app
 * version name. loadAboutUs obtains the Retrofit service from the repository manager and returns
 * the Observable unsubscribed, so no request is made until a presenter subscribes. onDestroy
 * clears the Gson and Application references after the base cleanup.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.garralix.ptg.app.base.BaseJson;
import com.garralix.ptg.app.service.api.CommonApi;
import com.garralix.ptg.contract.AboutContract;

import io.reactivex.Observable;

public class AboutModel extends BaseModel
implements AboutContract
{
    Gson gson;
    Application application;

    public AboutModel(IRepositoryManager appManager)
    {
        super(appManager);
    }

    @Override
    public Observable<BaseJson> loadAboutUs() {
        // Sends the app version name with a fixed second argument of 0 to the edition check.
        return mRepositoryManager.obtainRetrofitService(CommonApi.class).validateEdition(com.blankj.utilcode.util.AppUtils.getAppVersionName(),0);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        gson = null;
        application = null;
    }
}
