package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for submitting an application with its URLs, times and description.
 */
public interface ApplicationApi extends IModel {
    Observable<BaseJson> submitApplication(int type, String applyUrl, int applyTime, int applyExpire, String applyDesc, String applyForUrl, String family);
}
