package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for a total and for lookups by int index or by boxed key.
 */
public interface LookupApi extends IModel {
    Observable<BaseJson> loadTotal();
    Observable<BaseJson> loadByIndex(int index);
    /**
     * The boxed Integer allows a null index, which loadByIndex cannot take.
     */
    Observable<BaseJson> loadByKey(Integer index);
}
