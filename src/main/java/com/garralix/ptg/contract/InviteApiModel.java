package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract that counts invites with a given status.
 */
public interface InviteApiModel extends IModel {
    /**
     * 查询邀请人数
     *
     * @param status 状态
     * @return 人数
     */
    Observable<BaseJson> queryInviteCount(int status);
}
