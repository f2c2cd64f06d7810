package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for fetching shop info and submitting a voucher with a path.
 */
public interface ShopApi2 extends IModel {
    Observable<BaseJson> fetchShopInfo();

    Observable<BaseJson> submitShop(String voucher, String path);
}
