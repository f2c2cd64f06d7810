package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for moving machines to another partner.
 */
public interface ListQueryApi extends IModel {
    Observable<BaseJson> moveMachines(int receivePartnerId, int quantity, String machineSns, String moveInfo, int moveDTagNum);
}
