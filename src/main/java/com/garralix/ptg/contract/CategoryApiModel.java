/*
 * Model contract that fetches the categories under one parent id as a BaseJson Observable; the id
 * is a primitive int and cannot be null.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.Query;

public interface CategoryApiModel extends IModel {
    /**
     * 查询分类列表
     * @param parentId 父分类id
     * @return 分类列表
     */
    Observable<BaseJson> queryCategories(@Query("parentId") int parentId);
}
