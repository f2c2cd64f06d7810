/*
 * Model contract that requests the wallet balance for one member number, given as a primitive int.
 */
package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

public interface WalletApiModel extends IModel {
    /**
     * 查询钱包余额
     *
     * @param memberId 会员编号
     *
     * @return BaseJson
     */
    Observable<BaseJson> queryWalletBalance(int memberId);
}
