package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for binding a merchant: send the binding code, then bind with it.
 */
public interface RecordQueryApi extends IModel {
    /**
     * productId is an int while the other three are strings, so callers pass mixed types.
     */
    Observable<BaseJson> bindMerchant(int productId, String mobile, String realname, String code);
    Observable<BaseJson> sendBindingCode(String mobile, int productId, String realname);
}
