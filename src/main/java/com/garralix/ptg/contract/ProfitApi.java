/*
 * Model contract with a profit query and a profit submit that share four leading arguments; the
 * query also takes a message string.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface ProfitApi extends IModel {
    Observable<BaseJson> queryProfit(int data, double page, double size, double result, String message);

    Observable<BaseJson> submitProfit(int data, double page, double size, double result);
}
