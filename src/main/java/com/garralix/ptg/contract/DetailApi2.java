/*
 * Model contract with one call that fetches a detail record by its int id.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface DetailApi2 extends IModel {
    Observable<BaseJson> fetchDetailById(int id);
}
