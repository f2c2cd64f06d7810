/*
 * Declares the address requests a model must make, each answering with a stream of BaseJson.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for adding, deleting and updating an address.
 */
public interface AddAddressContract extends IModel {
    Observable<BaseJson> addAddress(String name, String phone, String address, String detail, int isDefault);

    Observable<BaseJson> deleteAddress(int id);

    /**
     * Takes the same fields as addAddress, plus the id of the address being changed.
     */
    Observable<BaseJson> updateAddress(int id, String name, String phone, String address, String detail, int isDefault);
}
