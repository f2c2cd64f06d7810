/*
 * Model contract of ten calls: five no-argument loads, a profile update, lookups by name and by
 * code, saving details and removing an item.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface ProfileApi extends IModel {
    Observable<BaseJson> loadHome();
    /**
     * Every argument in this contract is a String, even index, level and size.
     */
    Observable<BaseJson> updateProfile(String type,String index);
    Observable<BaseJson> queryByName(String name);
    Observable<BaseJson> loadAll();
    Observable<BaseJson> loadCount();
    Observable<BaseJson> loadStatus();
    Observable<BaseJson> saveDetails(String data,String index,String level,String size);
    Observable<BaseJson> queryByCode(String code);
    Observable<BaseJson> removeItem(String id);
    Observable<BaseJson> loadSettings();
}
