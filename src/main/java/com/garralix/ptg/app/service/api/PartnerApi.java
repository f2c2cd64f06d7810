package com.garralix.ptg.app.service.api;

import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PartnerApi {
    /**
     * 绑定银行卡
     *
     * @param bankId  银行卡标识
     * @param cardNumber  银行卡号
     */
    @POST("/partner/auth_card")
    Observable<BaseJson> authCard(@Query("bankId") int bankId, @Query("cardNumber") String cardNumber);

    /**
     * 登录
     *
     * @param mobile 手机号码
     * @param captcha 验证码
     * @param password 密码
     * @param nickName 微信昵称
     * @param headImgUrl 微信头像
     */
    @POST("/login/login")
    Observable<BaseJson> login(
            @Query("mobile") String mobile,
            @Query("captcha") String captcha,
            @Query("password") String password,
            @Query("loginToken") String loginToken,
            @Query("openId") String openId,
            @Query("unionId") String unionId,
            @Query("nickName") String nickName,
            @Query("headImgUrl") String headImgUrl);

    /**
     * 获取当前登录用户信息
     */
    @POST("/partner/info")
    Observable<BaseJson> getPartnerInfo();

    /**
     * 获取当前登录用户信息
     */
    @POST("/partner/info")
    Observable<BaseJson> getPartnerInfo(
            @Query("flag") int flag);

    /**
     * 获取用户钱包信息
     */
    @POST("/purchase_wallet/get_wallet")
    Observable<BaseJson> getWallet();

    /**
     * 获取用户钱包流水
     */
    @POST("/purchase_wallet/get_walletLog")
    Observable<BaseJson> getWalletLog(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 获取发送验证码
     *
     * @param messageType 短信类型
     */
    @POST("/common/send_captcha")
    Observable<BaseJson> sendCaptcha(
            @Query("mobile") String mobile,
            @Query("messageType") String messageType);

    /**
     * 获取发送验证码
     *
     * @param messageType 短信类型
     */
    @POST("/common/send_captcha")
    Observable<BaseJson> sendCaptchaWithCheck(
            @Query("checkInfo") String checkInfo,
            @Query("mobile") String mobile,
            @Query("messageType") String messageType,
            @Query("verifyId") String verifyId,
            @Query("openId") String openId,
            @Query("unionId") String unionId);

    /**
     * 退出登录
     *
     * @param token 用户token
     */
    @POST("/login/logout")
    Observable<BaseJson> logout(@Query("token") String token);

    /**
     * 校验账号
     *
     * @param name 账号
     */
    @POST("/login/check_account")
    Observable<BaseJson> checkAccount(@Query("name") String name);

    /**
     * 修改登录密码
     *
     * @param password 密码
     * @param captcha 验证码
     */
    @POST("/partner/change_password")
    Observable<BaseJson> changePassword(
            @Query("password") String password,
            @Query("captcha") String captcha);

    /**
     * 设置支付密码
     *
     * @param payPassword 密码
     * @param captcha 验证码
     */
    @POST("/partner/set_payword")
    Observable<BaseJson> setPayword(
            @Query("payPassword") String payPassword,
            @Query("captcha") String captcha);

    /**
     * 忘记登录密码
     *
     * @param mobile 手机号码
     * @param password 密码
     * @param captcha 验证码
     */
    @POST("/partner/forget_password")
    Observable<BaseJson> forgetPassword(
            @Query("mobile") String mobile,
            @Query("password") String password,
            @Query("captcha") String captcha);

    /**
     * 用户实名
     *
     * @param realname 真实姓名
     * @param idcard 身份证号
     * @param idcardFront 身份证正面
     * @param idcardBack 身份证反面
     * @param number 银行卡账号
     * @param bankId 银行Id
     * @param captcha 验证码
     */
    @POST("/partner/authname")
    Observable<BaseJson> authName(
            @Query("realname") String realname,
            @Query("idcard") String idcard,
            @Query("idcardFront") String idcardFront,
            @Query("idcardBack") String idcardBack,
            @Query("number") String number,
            @Query("bankId") int bankId,
            @Query("captcha") String captcha);

    /**
     * 设置用户头像
     *
     * @param icon 头像
     */
    @POST("/partner/modify_icon")
    Observable<BaseJson> modifyIcon(@Query("icon") String icon);

    /**
     * 修改手机号
     *
     * @param mobile 新手机号
     * @param idcard 身份证号
     * @param captcha 验证码
     */
    @POST("/partner/change_mobile")
    Observable<BaseJson> changeMobile(
            @Query("mobile") String mobile,
            @Query("idcard") String idcard,
            @Query("captcha") String captcha);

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
     * 提交退出申请
     *
     * @param status 状态
     * @param idcard 身份证号
     * @param mobile 手机号
     * @param captcha 验证码
     */
    @POST("partner/out_save")
    Observable<BaseJson> outSave(
            @Query("status") int status,
            @Query("idcard") String idcard,
            @Query("mobile") String mobile,
            @Query("captcha") String captcha);

    /**
     * 退伙
     */
    @POST("/partner/out_save")
    Observable<BaseJson> outSave();


    /**
     * 撤回申请
     */
    @POST("partner/out_revoke")
    Observable<BaseJson> outRevoke();

    /**
     * 绑定微信
     *
     * @param nickName 微信昵称
     * @param headImgUrl 微信头像
     */
    @POST("/partner/wx_bind")
    Observable<BaseJson> bindWx(
            @Query("openId") String openId,
            @Query("unionId") String unionId,
            @Query("nickName") String nickName,
            @Query("headImgUrl") String headImgUrl);

    /**
     * 解绑微信
     */
    @POST("/partner/wx_unbind")
    Observable<BaseJson> unbindWx();

    /**
     * 设置用户背景
     *
     * @param backGroundImg 背景图
     */
    @POST("/partner/modify_icon")
    Observable<BaseJson> modifyBackground(@Query("backGroundImg") String backGroundImg);

    /**
     * 获取消息未读数量
     */
    @POST("/notice/unread_num")
    Observable<BaseJson> getUnreadNum();

    /**
     * 查询最新通知
     */
    @POST("/notice/neonotice")
    Observable<BaseJson> getNeoNotice();

    /**
     * 通知列表
     * @param groupType 通知组
     * @param pageNum 页码
     * @param pageSize 页数
     * @param createTime 创建时间
     * @param keyword 关键字
     */
    @POST("notice/list")
    Observable<BaseJson> getNoticeList(
            @Query("groupType") int groupType,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("createTime") String createTime,
            @Query("keyword") String keyword);

    /**
     * 读取或删除通知
     * @param noticeId 通知ID
     * @param groupType 通知组
     * @param type 操作类型
     */
    @POST("notice/read_or_delete")
    Observable<BaseJson> readOrDeleteNotice(
            @Query("noticeId") Integer noticeId,
            @Query("groupType") Integer groupType,
            @Query("type") int type);

    /**
     * 获取全部首页图标
     */
    @POST("/topIcon/getListAll")
    Observable<BaseJson> getTopIconListAll();

    /**
     * 激活活动银行推荐详情
     * @param id 标识
     */
    @POST("activityBankRecommed/getDetail")
    Observable<BaseJson> getActivityBankRecommendDetail(@Query("id") int id);

    /**
     * 激活活动银行推荐列表
     * @param keyword 关键字
     * @param pageNum 页码
     * @param pageSize 页大小
     */
    @POST("activityBankRecommed/get_list")
    Observable<BaseJson> getActivityBankRecommendList(
            @Query("keyword") String keyword,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 更换银行卡
     * @param bankId 银行ID
     * @param cardNumber 银行卡号
     * @param captcha 验证码
     */
    @POST("/bankcard/change_card")
    Observable<BaseJson> changeCard(
            @Query("bankId") int bankId,
            @Query("number") String cardNumber,
            @Query("captcha") String captcha);

    /**
     * 保存首页图标
     * @param topIconStr 图标配置
     */
    @POST("/topIcon/save")
    Observable<BaseJson> saveTopIcon(@Query("topIconStr") String topIconStr);

    /**
     * 合伙人通知设置
     * @param benefitNotice 收益到账通知
     * @param realnameNotice 实名驳回通知
     * @param machineMoveNotice 机器调拨被拒绝通知
     */
    @POST("partner/updateWxPartner")
    Observable<BaseJson> updateWxPartner(
            @Query("benefitNotice") Integer benefitNotice,
            @Query("realnameNotice") Integer realnameNotice,
            @Query("machineMoveNotice") Integer machineMoveNotice);

    /**
     * 邮箱绑定
     * @param email 邮箱
     * @param code 验证码
     */
    @POST("partner/bandingEmail")
    Observable<BaseJson> bindEmail(
            @Query("email") String email,
            @Query("code") String code);


    /**
     * 邮箱解绑
     */
    @POST("partner/unboundEmail")
    Observable<BaseJson> unboundEmail();

    /**
     * 获取地址列表
     */
    @POST("address/get_by_partner")
    Observable<BaseJson> getAddressByPartner();

    /**
     * 根据地址ID获取地址详情
     * @param addressId 地址ID
     */
    @POST("address/getById")
    Observable<BaseJson> getAddressById(@Query("addressId") int addressId);

    /**
     * 保存地址
     * @param name 联系人
     * @param mobile 联系电话
     * @param area 地区
     * @param address 详细地址
     * @param isDefault 是否默认
     */
    @POST("address/save_address")
    Observable<BaseJson> saveAddress(@Query("name") String name,
                                     @Query("mobile") String mobile,
                                     @Query("area") String area,
                                     @Query("address") String address,
                                     @Query("isDefault") int isDefault);

    /**
     * 修改地址
     * @param addressId 地址ID
     * @param name 联系人
     * @param mobile 联系电话
     * @param area 地区
     * @param address 详细地址
     * @param isDefault 是否默认
     */
    @POST("address/update_address")
    Observable<BaseJson> updateAddress(@Query("addressId") int addressId,
                                       @Query("name") String name,
                                       @Query("mobile") String mobile,
                                       @Query("area") String area,
                                       @Query("address") String address,
                                       @Query("isDefault") int isDefault);

    /**
     * 删除地址
     * @param addressIds 地址IDs
     */
    @POST("address/del_address")
    Observable<BaseJson> deleteAddress(@Query("addressIds") String addressIds);
}
