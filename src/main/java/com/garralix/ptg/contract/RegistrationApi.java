package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the paged merchant list, filtered by product, keyword, type, sort and screen.
 */
public interface RegistrationApi extends IModel {
    Observable<BaseJson> getMerchantList(int productType,int productId,String keyword,int type,int sortType,int screen,int pageNum,int pageSize);
}
