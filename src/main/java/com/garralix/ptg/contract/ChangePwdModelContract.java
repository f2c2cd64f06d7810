package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract of the password change: its code, then the change with that code.
 */
public interface ChangePwdModelContract extends IModel {
    Observable<BaseJson> fetchShopInfo();

    /**
     * This sends the voucher and path in one request. fetchShopInfo is a separate call.
     */
    Observable<BaseJson> submitShop(String voucher, String path);
}
