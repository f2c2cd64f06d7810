package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for a detail search with paging and for loading one entry by id.
 */
public interface DetailApi extends IModel {
    Observable<BaseJson> queryDetail(int index,String keyword,int page,int size);
    Observable<BaseJson> loadById(int id);
}
