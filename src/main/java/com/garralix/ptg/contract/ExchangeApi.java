package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for exchanges; the query has boxed, nullable page and size.
 */
public interface ExchangeApi extends IModel {
    Observable<BaseJson> queryExchange(Integer page, Integer size, int id);

    /**
     * Three ints come before two Strings; order must match the implementation.
     */
    Observable<BaseJson> submitExchange(int data, int page, int size, String name, String address);
}
