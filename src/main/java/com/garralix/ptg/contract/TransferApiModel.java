package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for transfers. id and userId are boxed and may be null.
 */
public interface TransferApiModel extends IModel {
    /**
     * 提交转让信息
     *
     * @param id id
     * @param userId 用户id
     * @param price 价格
     * @param content 内容
     *
     * @return 提交结果
     */
    Observable<BaseJson> submitTransfer(Integer id,
                                        Integer userId,
                                        int price,
                                        String content);
}
