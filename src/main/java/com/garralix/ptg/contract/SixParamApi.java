/*
 * Model contract for one paged record query taking six int arguments, among them id, mode and
 * level.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface SixParamApi extends IModel {
    Observable<BaseJson> queryRecords(int id,int mode,int level,int page,int pageSize,int tag);
}
