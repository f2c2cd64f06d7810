package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the machine move records and for cancelling a move.
 */
public interface FormApi extends IModel {
    Observable<BaseJson> cancelMachineMove(int id);

    /**
     * Eight positional arguments, and several are ints; reordering them compiles silently.
     */
    Observable<BaseJson> getMachineMoveList(int productId, int type, int pageNum, int pageSize, String keyword, String startTime, String endTime, int productType);
}
