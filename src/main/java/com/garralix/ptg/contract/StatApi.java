/*
 * Model contract for statistics: queries by year, by year and month, an overview load, and a range
 * query by index and months.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface StatApi extends IModel {
    Observable<BaseJson> queryMonth(int year,int month);
    Observable<BaseJson> queryDay(int year);
    Observable<BaseJson> queryWeek(int year,int month);
    Observable<BaseJson> queryYear(int year);
    Observable<BaseJson> loadOverview();
    Observable<BaseJson> queryRange(int idx,int months);
}
