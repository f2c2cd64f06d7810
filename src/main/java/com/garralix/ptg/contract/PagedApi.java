package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the goods detail and for placing a goods order.
 */
public interface PagedApi extends IModel {
    Observable<BaseJson> submitGoodOrder(int shelfNum, int limit, int page);

    Observable<BaseJson> getGoodDetail(int page, int limit);
}
