package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for shop requests: a form submit, a default load and a keyword search.
 */
public interface ShopApi extends IModel {
    Observable<BaseJson> submitForm(String city, String district, String notice, String phone, int page);

    Observable<BaseJson> loadDefault();

    Observable<BaseJson> queryByKeyword(String keyword, int page, int size);
}
