package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract that fetches company data by id, page, size and type.
 */
public interface CompanyApi extends IModel {
    Observable<BaseJson> fetchCompany(int id, int page, int size, int type);
}
