package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract of my machines: the delivery to a partner, the product change and the filtered machine list.
 */
public interface MyMachineModelContract extends IModel {
    /**
     * All machines go in one machineSns String, with quantity passed beside it as an int.
     */
    Observable<BaseJson> moveMachines(int receivePartnerId, int quantity, String machineSns, String moveInfo);
    /**
     * The old and new product ids are both ints; swapping them compiles silently.
     */
    Observable<BaseJson> doMoveProduct(int oldProductId, int newProductId, String machineSns, int quantity);
    /**
     * Most arguments here are boxed and can be null; productType and reachType are primitive and must be
     * given. amount is a Double.
     */
    Observable<BaseJson> getMachineListByFilter(Integer productId, Integer status, Integer moveStatus, String startSn, String endSn, String keyword, Integer pageNum, Integer pageSize, Integer tag, Integer expireStatus, Double amount, Integer type, int productType, int reachType);
}
