/*
 * Declares two Retrofit POST endpoints under /merchant; both send productId, mobile and realname
 * as query parameters, and bindMerchant also sends code.
 */
package com.garralix.ptg.app.service.api;

import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 商户相关接口
 */
public interface MerchantApi {

    @POST("/merchant/send_binding_code")
    Observable<BaseJson> sendBindingCode(@Query("mobile") String mobile,@Query("productId") int productId,@Query("realname") String realname);

    @POST("/merchant/bindingMerchant")
    Observable<BaseJson> bindMerchant(@Query("productId") int productId,@Query("mobile") String mobile,@Query("realname") String realname,@Query("code") String code);
}
