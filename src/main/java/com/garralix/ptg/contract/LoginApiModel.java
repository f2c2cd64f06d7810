package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the sign-up flow: send an SMS code, check the account, then register.
 */
public interface LoginApiModel extends IModel {
    /**
     * 发送短信验证码
     *
     * @param countryCode 国家码
     * @param phoneNumber 手机号码
     * @return 发送结果
     */
    Observable<BaseJson> sendSmsCode(String countryCode,
                                     String phoneNumber);

    /**
     * 校验账号
     *
     * @param phoneNumber 手机号码
     * @return 校验信息
     */
    Observable<BaseJson> checkAccount(String phoneNumber);

    /**
     * 注册账号
     *
     * @param countryCode 国家码
     * @param phoneNumber 手机号码
     * @param code 验证码
     * @param password 密码
     * @param inviteCode 邀请码
     *
     * @return 注册信息
     */
    Observable<BaseJson> registerAccount(String countryCode,
                                         String phoneNumber,
                                         String code,
                                         String password,
                                         String inviteCode);
}
