package com.garralix.ptg.mvp.model.remote.service;

import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 商城相关接口：商品、订单、支付
 */
public interface GoodService {

    /**
     * 商品列表
     */
    @POST("/goods/list")
    Observable<BaseJson> getGoodList(@Query("page") int page, @Query("limit") int limit);

    /**
     * 按类型获取商品列表
     */
    @POST("/goods/type_list")
    Observable<BaseJson> listGoods(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("type") int type);

    /**
     * 商品详情
     */
    @POST("/goods/detail")
    Observable<BaseJson> getGoodDetail(@Query("id") int id);

    /**
     * 商品详情
     */
    @POST("/goods/detail")
    Observable<BaseJson> getGoodDetail(@Query("page") int page, @Query("limit") int limit);

    /**
     * 商品下单
     */
    @POST("/goods/submit_order")
    Observable<BaseJson> submitGoodOrder(@Query("shelfNum") int shelfNum, @Query("limit") int limit, @Query("page") int page, @Query("type") int type);

    /**
     * 搜索下单人
     */
    @POST("/order/search_person")
    Observable<BaseJson> searchPerson(@Query("keyword") String keyword);

    /**
     * 提交订单
     */
    @POST("/order/commit")
    Observable<BaseJson> commitOrder(
            @Query("id") Integer id,
            @Query("stock") int stock,
            @Query("priceId") int priceId,
            @Query("address") String address,
            @Query("coupon") Integer coupon,
            @Query("name") String name,
            @Query("phone") String phone,
            @Query("detail") String detail,
            @Query("contact") String contact,
            @Query("shop") String shop);

    /**
     * 订单统计
     */
    @POST("/order/statistics")
    Observable<BaseJson> getOrderStatistics(@Query("shopId") Integer shopId, @Query("type") Integer type);

    /**
     * 订单分页列表
     */
    @POST("/order/page")
    Observable<BaseJson> getOrderPage(
            @Query("shopId") Integer shopId,
            @Query("status") Integer status,
            @Query("order") int order,
            @Query("size") int size,
            @Query("page") int page,
            @Query("name") String name);

    /**
     * 订单列表
     */
    @POST("/order/list")
    Observable<BaseJson> getOrderList(@Query("orderStatus") Integer orderStatus, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 订单详情
     */
    @POST("/order/detail")
    Observable<BaseJson> getOrderDetail(@Query("id") int id);

    /**
     * 处理订单
     */
    @POST("/order/handle")
    Observable<BaseJson> handleOrder(@Query("orderId") int orderId);

    /**
     * 处理订单详情
     */
    @POST("/order/handle_detail")
    Observable<BaseJson> handleOrderDetail(@Query("id") int id);

    /**
     * 汇款确认
     */
    @POST("/order/confirm_remit")
    Observable<BaseJson> confirmRemit(
            @Query("id") int id,
            @Query("voucher") String voucher,
            @Query("payType") int payType,
            @Query("amount") String amount,
            @Query("type") int type,
            @Query("status") int status,
            @Query("remark") String remark);

    /**
     * 支付信息
     */
    @POST("/pay/info")
    Observable<BaseJson> getPayInfo(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 提交支付
     */
    @POST("/pay/submit")
    Observable<BaseJson> submitPay(
            @Query("productId") int productId,
            @Query("address") String address,
            @Query("paytype") int paytype,
            @Query("remark") String remark,
            @Query("integration") int integration,
            @Query("integrationType") int integrationType,
            @Query("extra") String extra);

    /**
     * 分账信息
     */
    @POST("/pay/split_info")
    Observable<BaseJson> getPaySplitInfo(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 分账信息列表
     */
    @POST("/pay/split_info_list")
    Observable<BaseJson> getPaySplitInfoList(@Query("teamId") int teamId, @Query("type") Integer type, @Query("companyId") int companyId);
}
