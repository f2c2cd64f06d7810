package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the wallet and its paged log.
 */
public interface RecordApiModel extends IModel {
    /**
     * 查询钱包
     *
     * @return 钱包信息
     */
    Observable<BaseJson> getWallet();

    /**
     * 查询钱包记录
     *
     * @param page 页数
     * @param rows 数量
     *
     * @return 记录列表
     */
    Observable<BaseJson> getWalletLog(int page,
                                            int rows);
}
