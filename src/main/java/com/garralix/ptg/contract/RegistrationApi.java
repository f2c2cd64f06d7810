package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for submitting a registration made of seven int fields and one type string.
 */
public interface RegistrationApi extends IModel {
    Observable<BaseJson> submitRegistration(int age,int status,String type,int width,int start,int val,int first,int count);
}
