/*
 * Sends no requests and uses a protected constructor that gives its base class null instead of a
 * repository manager. Its only behaviour is clearing its references on destroy.
 */
package com.garralix.ptg.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

public class PartnerDetailAllModel extends BaseModel  implements com.jess.arms.mvp.IModel {

    Gson gson;

    Application application;

    protected PartnerDetailAllModel() {
        super(null);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
