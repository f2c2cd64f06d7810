package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for querying and binding accounts by a user token.
 */
public interface BindApiModel extends IModel {
    /**
     * 查询绑定信息
     *
     * @param type 类型
     * @param userToken usertoken
     * @param orderDetails 订单详情
     *
     * @return BaseJson
     */
    Observable<BaseJson> queryBindInfo(String type,
                                       String userToken,
                                       String orderDetails);

    /**
     * 绑定账号
     *
     * @param userToken usertoken
     * @param type 类型
     *
     * @return BaseJson
     */
    Observable<BaseJson> bindAccount(String userToken, String type);
}
