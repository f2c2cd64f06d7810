/*
 * Model contract with a brief query by type and year string, and a paged grid query by type and
 * tag2.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface GridApi extends IModel {
    Observable<BaseJson> queryBrief(int type, String year);
    Observable<BaseJson> queryGrid(int type, int tag2, int page, int size);
}
