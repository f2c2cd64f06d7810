/*
 * Model contract with one request, taking no parameters, for the product list as BaseJson.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface ProductApiModel extends IModel {
    /**
     * 查询产品列表
     *
     * @return 产品列表
     */
    Observable<BaseJson> queryProductList();
}
