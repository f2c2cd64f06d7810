/*
 * Model contract with one summary query taking an int point and an int packageCode.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface SummaryApi extends IModel {
    Observable<BaseJson> querySummary(int point,int packageCode);
}
