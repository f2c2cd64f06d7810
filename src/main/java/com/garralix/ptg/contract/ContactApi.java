package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for checking a scanned machine serial for a product and merchant.
 */
public interface ContactApi extends IModel {
    Observable<BaseJson> checkMachineSn(int productId, int merchantId, String machineSn);
}
