package com.garralix.ptg.app.service.api;

import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 我的相关接口：首页图标排序、代理注册、微信通知设置
 */
public interface MineService {

    /**
     * 获取首页图标排序列表
     */
    @POST("/topIcon/getListAll")
    Observable<BaseJson> getHomeIconSortList();

    /**
     * 保存首页图标排序
     * @param topIconStr 图标配置
     */
    @POST("/topIcon/save")
    Observable<BaseJson> saveHomeIconSortList(@Query("topIconStr") String topIconStr);

    /**
     * 注册
     *
     * @param referKey 邀请码
     * @param mobile 手机号码
     * @param password 密码
     * @param surePassword 确认密码
     * @param captcha 验证码
     * @param nickName 微信昵称
     * @param headImgUrl 微信头像
     */
    @POST("/login/register")
    Observable<BaseJson> register(
            @Query("referKey") String referKey,
            @Query("mobile") String mobile,
            @Query("password") String password,
            @Query("surePassword") String surePassword,
            @Query("captcha") String captcha,
            @Query("loginToken") String loginToken,
            @Query("openId") String openId,
            @Query("unionId") String unionId,
            @Query("nickName") String nickName,
            @Query("headImgUrl") String headImgUrl);

    /**
     * 获取发送验证码
     *
     * @param messageType 短信类型
     */
    @POST("/common/send_captcha")
    Observable<BaseJson> sendCaptcha(
            @Query("checkInfo") String checkInfo,
            @Query("mobile") String mobile,
            @Query("messageType") String messageType,
            @Query("verifyId") String verifyId,
            @Query("openId") String openId,
            @Query("unionId") String unionId);

    /**
     * 合伙人通知设置
     * @param benefitNotice 收益到账通知
     * @param realnameNotice 实名驳回通知
     * @param machineMoveNotice 机器调拨被拒绝通知
     */
    @POST("partner/updateWxPartner")
    Observable<BaseJson> searchPartners(
            @Query("benefitNotice") Integer benefitNotice,
            @Query("realnameNotice") Integer realnameNotice,
            @Query("machineMoveNotice") Integer machineMoveNotice);
}
