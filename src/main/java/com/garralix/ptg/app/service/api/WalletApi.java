package com.garralix.ptg.app.service.api;

import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit calls for wallet, withdrawals, bank cards and machine payment tickets. Arguments go as
 * URL query parameters on a POST. A null logType or logId leaves that parameter out; per the
 * existing note, an absent logType returns every log type. getActiveLog sends goodsId under the
 * name "productId". getWalletIncomeDetail and getIncomeDetail post to different endpoints. The
 * double amounts are written with Java's default formatting, so 100 goes out as "100.0".
 * createDrawCash sends amount, fee and actAmount exactly as the caller computed them.
 * createMachineTicketOrder uses a relative path, while toBuy and payList are rooted at the host.
 */
public interface WalletApi {
    /**
     * 获取当前钱包信息
     */
    @POST("/wallet/get_wallet_info")
    Observable<BaseJson> getWalletInfo();

    /**
     * 获取钱包流水列表
     *
     * @param logType 类型（不传：获取全部）
     * @param pageNum 页码
     * @param pageSize 分页大小
     * @param keyword 关键字
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    @POST("/wallet/get_walletLog_list")
    Observable<BaseJson> getWalletLogList(
            @Query("logType") Integer logType,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("keyword") String keyword,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime);

    /**
     * 积分详情
     *
     * @param logId 积分详情ID
     * @param pageNum 页码
     * @param pageSize 页大小
     */
    @POST("/wallet/get_exchange_money_List")
    Observable<BaseJson> getExchangeMoneyList(
            @Query("logId") Integer logId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 获取提现列表
     *
     * @param pageNum 页码
     * @param pageSize 分页大小
     */
    @POST("/draw_cash/get_list")
    Observable<BaseJson> getDrawCashList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 获取提现信息
     *
     * @param id 提现ID
     */
    @POST("/draw_cash/get_detail")
    Observable<BaseJson> getDrawCashDetail(
            @Query("id") int id);

    /**
     * 创建提现申请
     *
     * @param bankCardId 银行卡标识
     * @param amount 提现金额
     * @param fee 手续费
     * @param actAmount 实际提现金额
     * @param captcha 验证码
     */
    @POST("draw_cash/create_drawCash")
    Observable<BaseJson> createDrawCash(
            @Query("bankCardId") int bankCardId,
            @Query("amount") double amount,
            @Query("fee") double fee,
            @Query("actAmount") double actAmount,
            @Query("captcha") String captcha);

    /**
     * 发送验证码
     *
     * @param messageType 短信类型
     */
    @POST("/common/send_captcha")
    Observable<BaseJson> sendCaptcha(@Query("messageType") String messageType);

    /**
     * 获取银行列表
     */
    @POST("/bank/get_list")
    Observable<BaseJson> getBankList();

    /**
     * 获取激活活动详情
     *
     * @param activeLogId 激活活动ID
     * @param goodsId 产品标识
     */
    @POST("/wallet/get_active_log")
    Observable<BaseJson> getActiveLog(
            @Query("activeLogId") int activeLogId,
            @Query("productId") int goodsId);

    /**
     * 获取收益分润详情
     *
     * @param incomeId 收益ID
     */
    @POST("/wallet/get_income_detail")
    Observable<BaseJson> getWalletIncomeDetail(
            @Query("incomeId") int incomeId);

    /**
     * 获取收益分润详情
     *
     * @param incomeId 收益ID
     */
    @POST("/wallet/income_detail")
    Observable<BaseJson> getIncomeDetail(
            @Query("incomeId") int incomeId);

    /**
     * 获取激活奖励分润详情
     *
     * @param billId 分账ID
     */
    @POST("/wallet/activate_detail")
    Observable<BaseJson> getActivateDetail(
            @Query("billId") int billId);

    /**
     * 获取绑定的银行卡列表
     */
    @POST("/bankcard/mine")
    Observable<BaseJson> getBankCards();

    /**
     * 创建机器支付券订单
     *
     * @param productId 产品标识
     * @param quantity 购买数量
     * @param totalAmount 订单金额
     * @param payPassword 支付密码
     * @param payModelId 支付方式ID
     */
    @POST("machineTicketOrders/create")
    public Observable<BaseJson> createMachineTicketOrder(
        @Query("productId") int productId,
        @Query("quantity") int quantity,
        @Query("totalAmount") double totalAmount,
        @Query("payPassword") String payPassword,
        @Query("payModelId") int payModelId);

    /**
     * 去购买机器支付券
     */
    @POST("/machineTicketOrders/toBuy")
    public Observable<BaseJson> toBuyMachineTicket();

    /**
     * 获取机器支付券支付列表
     */
    @POST("/machineTicketOrders/payList")
    public Observable<BaseJson> queryPaymentList();
}
