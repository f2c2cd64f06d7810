package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for loading goods by page number and page size.
 */
public interface OrderListApi extends IModel {
    Observable<BaseJson> getGoodList(int page, int limit);
}
