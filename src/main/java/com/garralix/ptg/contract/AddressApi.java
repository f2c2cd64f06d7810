package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for addresses: paged fetch, default address, query and save.
 */
public interface AddressApi extends IModel {
    Observable<BaseJson> fetchAddress(int page);

    Observable<BaseJson> fetchDefaultAddress();

    /**
     * The first two arguments are boxed Integers, so callers may pass null.
     */
    Observable<BaseJson> queryAddresses(Integer arg, Integer id, int page);

    /**
     * Three ints in a row; their order must match the implementation.
     */
    Observable<BaseJson> saveAddress(int data, int page, int count, String name, String device);
}
