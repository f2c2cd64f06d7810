package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for listing machines by id and page, and submitting one.
 */
public interface MachineApi extends IModel {
    Observable<BaseJson> fetchMachines(int id, int page);

    /**
     * Price is an int here, not a double.
     */
    Observable<BaseJson> submitMachine(int id, String name, int price, String desc, int count, int status);
}
