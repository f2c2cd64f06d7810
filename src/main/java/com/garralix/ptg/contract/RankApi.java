/*
 * Model contract for a paged ranked query taking an int count and a String limit.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface RankApi extends IModel {
    Observable<BaseJson> queryRanked(int count, String limit, int page, int size);
}
