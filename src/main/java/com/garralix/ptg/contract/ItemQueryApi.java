package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for cancelling a machine move by id and for the paged, filtered machine move list.
 */
public interface ItemQueryApi extends IModel {
    Observable<BaseJson> cancelMachineMove(int machineMoveId);
    /**
     * A productType or productId of -1 leaves that filter unset.
     */
    Observable<BaseJson> getMachineMoveProductList(int page, int limit, int productType, int productId, String keyword);
}
