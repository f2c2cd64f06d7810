package com.garralix.ptg.app.service.api;

import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit calls for exchanging points for machines. These paths have no leading "/", so they are
 * resolved relative to the base URL's path. addressId is an Integer: passing null makes Retrofit
 * leave the query parameter out, while every int argument is always sent. getExchangeObject takes
 * goodsId as a String, unlike the int goodsId in apply.
 */
public interface MachinePointExchangeApi {

    /**
     * 兑换机器申请
     * @param exchangePartnerId 兑换人ID
     * @param totalPoint 兑换积分
     * @param goodsId 机器型号ID
     * @param machineNum 机器数量
     * @param addressId 兑换地址ID
     */
    @POST("machinePointExchange/apply")
    Observable<BaseJson> apply(
            @Query("exchangePartnerId") int exchangePartnerId,
            @Query("totalPoint") double totalPoint,
            @Query("goodsId") int goodsId,
            @Query("machineNum") int machineNum,
            @Query("addressId") Integer addressId);

    /**
     * 兑换申请列表
     * @param type 类型
     * @param pageNo 页码
     * @param pageSize 页大小
     */
    @POST("machinePointExchange/list")
    Observable<BaseJson> list(
            @Query("type") int type,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize);

    /**
     * 机器兑换SN码
     * @param machinePointExchangeId 兑换申请ID
     */
    @POST("machinePointExchange/getExchangeMachineSn")
    Observable<BaseJson> getExchangeMachineSn(
            @Query("machinePointExchangeId") int machinePointExchangeId);

    /**
     * 获取兑换对象
     * @param goodsId 机器型号ID
     */
    @POST("machinePointExchange/getExchangeObject")
    Observable<BaseJson> getExchangeObject(
            @Query("goodsId") String goodsId);

    /**
     * 取消机器兑换
     * @param machinePointExchangeId 兑换申请ID
     */
    @POST("machinePointExchange/cancel")
    Observable<BaseJson> cancel(
            @Query("machinePointExchangeId") int machinePointExchangeId);

    /**
     * 拒绝机器兑换
     * @param machinePointExchangeId 兑换申请ID
     * @param reason 拒绝原因
     */
    @POST("machinePointExchange/refuse")
    Observable<BaseJson> refuse(
            @Query("machinePointExchangeId") int machinePointExchangeId,
            @Query("reason") String reason);
}
