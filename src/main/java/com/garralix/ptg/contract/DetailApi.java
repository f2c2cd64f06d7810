package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for a paged poster search and for counting one poster's share by id.
 */
public interface DetailApi extends IModel {
    Observable<BaseJson> getPostersList(int typeId,String keyword,int page,int size);
    Observable<BaseJson> addPosterShare(int id);
}
