package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface ConfigApi extends IModel {
    Observable<BaseJson> loadConfig();
    /**
     * tag is a boxed Integer, so unlike the int arguments it can be passed as null.
     */
    Observable<BaseJson> submitConfig(Integer tag,int flag,int mode,String enum1,String enum2,String enum3);
}
