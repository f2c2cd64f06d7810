package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for a page query by category and end time.
 */
public interface PageApi extends IModel {
    Observable<BaseJson> queryItemsPage(int category,int endTime);
}
