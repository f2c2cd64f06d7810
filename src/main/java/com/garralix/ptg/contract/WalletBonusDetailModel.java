package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the details of one bonus.
 */
public interface WalletBonusDetailModel extends IModel {
    /**
     * id names the one bonus whose details are requested.
     */
    Observable<BaseJson> fetchBonusDetail(int id);
}
