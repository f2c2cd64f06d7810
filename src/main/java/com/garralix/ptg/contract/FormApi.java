package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for loading one detail and submitting the matching form.
 */
public interface FormApi extends IModel {
    Observable<BaseJson> fetchDetail(int id);

    /**
     * Eight positional arguments, and several are ints; reordering them compiles silently.
     */
    Observable<BaseJson> submitForm(int order, int storeId, int payType, int couponId, String remark, String address, String name, int invoiceType);
}
