package com.garralix.ptg.app.service.api;

import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * <pre>
 *     desc   : 公共相关接口
 *
 * </pre>
 */
public interface CommonApi {

    /**
     * 获取配置
     */
    @POST("/sysConfig/get_by_type")
    Observable<BaseJson> getConfigByType(@Query("type") int type);


    /**
     * 检查版本更新
     *
     * @param number      版本名
     * @param platform    手机平台
     */
    @POST("/common/validate_edition")
    Observable<BaseJson> validateEdition(@Query("number") String number, @Query("platform") int platform);

    /**
     * 手机发送验证码
     *
     * @param messageType 验证码类型
     * @param checkInfo   滑动验证码返回的验证信息
     */
    @POST("/common/send_captcha")
    Observable<BaseJson> sendCaptchaWithCheckInfo(@Query("mobile") String mobile, @Query("messageType") String messageType, @Query("checkInfo") String checkInfo);

    /**
     * 邮箱发送验证码
     */
    @POST("common/send_email_captcha")
    Observable<BaseJson> sendEmailCaptcha(@Query("email") String email);

    /**
     * 手机发送验证码
     *
     * @param messageType 验证码类型
     * @param verifyId    滑动验证码id
     */
    @POST("/common/send_captcha")
    Observable<BaseJson> sendCaptcha(@Query("mobile") String mobile, @Query("messageType") String messageType, @Query("verifyId") String verifyId);

    /**
     * 手机发送验证码
     *
     * @param messageType 验证码类型
     */
    @POST("/common/send_captcha")
    Observable<BaseJson> sendCaptchaByMessageType(@Query("messageType") String messageType);

    /**
     * 获取银行列表
     */
    @POST("/common/banks")
    Observable<BaseJson> getBanks();

    /**
     * 获取广告列表
     *
     * @param displayType 展示类型
     */
    @POST("advertise/getList")
    Observable<BaseJson> getAdvertiseList(@Query("type") int displayType);
}
