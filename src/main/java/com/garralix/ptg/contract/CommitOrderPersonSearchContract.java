package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for searching the person an order is for.
 */
public interface CommitOrderPersonSearchContract extends IModel {
    /**
     * This takes no page or size, unlike the paged list calls.
     */
    Observable<BaseJson> searchPerson(String keyword);
}
