package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for one merchant's data, by product and merchant id.
 */
public interface PageApi extends IModel {
    Observable<BaseJson> getMerchantData(int productId,int merchantId);
}
