package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for one withdrawal's detail, by the withdrawal's id.
 */
public interface WalletTakeMoneyDetailModelContract extends IModel {
    /**
     * 查询提现详情
     * @param id 提现id
     * @return 提现详情
     */
    Observable<BaseJson> getDrawCashDetail(int id);
}
