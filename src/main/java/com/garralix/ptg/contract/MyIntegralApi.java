package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the points summary and the points rules.
 */
public interface MyIntegralApi extends IModel {
    /**
     * Both the summary and the rules are requested without arguments.
     */
    Observable<BaseJson> getIntegralSummary();

    Observable<BaseJson> getIntegralRules();
}
