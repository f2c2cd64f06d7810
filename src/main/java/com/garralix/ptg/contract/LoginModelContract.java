package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract of the login screen: the device and login codes, the login and the user's own info.
 */
public interface LoginModelContract extends IModel {

    /**
     * 发送设备验证验证码
     *
     * @param mobile 手机号
     * @return 发送结果
     */
    Observable<BaseJson> sendDeviceAuthCaptcha(String mobile);

    /**
     * 查询用户信息
     *
     * @return 用户信息
     */
    Observable<BaseJson> getPartnerInfo();

    /**
     * 登录
     *
     * @return 登录结果
     */
    Observable<BaseJson> login(String mobile,
                               String password,
                               String captcha,
                               String loginToken,
                               String openId,
                               String unionId,
                               String nickName,
                               String headImgUrl,
                               String contact2);

    /**
     * 发送登录验证码
     *
     * @param mobile 手机号
     */
    Observable<BaseJson> sendLoginCaptcha(String mobile);
}
