package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for amount and count queries and for saving a filter.
 */
public interface FilterApi extends IModel {
    Observable<BaseJson> queryAmount(int type, int start, String year, String month);
    Observable<BaseJson> queryCount(int type, int page, String limit, int year);
    /**
     * Most arguments here are boxed and can be null; page2 and size are primitive and must be
     * given. offset is a Double.
     */
    Observable<BaseJson> saveFilter(Integer type, Integer page, Integer limit, String order, String level, String count, Integer end, Integer key, Integer start, Integer pageSize, Double offset, Integer count2, int page2, int size);
}
