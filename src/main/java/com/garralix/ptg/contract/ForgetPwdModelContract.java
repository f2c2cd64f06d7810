package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract of the forgotten password: the code for it, then the new password with that code.
 */
public interface ForgetPwdModelContract extends IModel {
    /**
     * 忘记密码
     *
     * @param mobile 手机号
     * @param password 新密码
     * @param captcha 验证码
     *
     * @return BaseJson
     */
    Observable<BaseJson> forgetPassword(String mobile,
                                        String password,
                                        String captcha);

    /**
     * 发送忘记密码验证码
     *
     * @param mobile 手机号
     * @param verifyId 验证id
     *
     * @return BaseJson
     */
    Observable<BaseJson> sendForgetPasswordCaptcha(String mobile, String verifyId);
}
