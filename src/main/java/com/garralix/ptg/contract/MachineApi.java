package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the paged payment info and for submitting a payment.
 */
public interface MachineApi extends IModel {
    Observable<BaseJson> getPayInfo(int pageNum, int pageSize);

    /**
     * integration is an int here, not a double.
     */
    Observable<BaseJson> submitPay(int productId, String address, int paytype, String remark, int integration, int integrationType);
}
