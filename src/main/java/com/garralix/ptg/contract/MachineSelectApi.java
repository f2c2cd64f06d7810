package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for the machine list to select from and the exchange of the selected machines.
 */
public interface MachineSelectApi extends IModel {
    /**
     * status is the only boxed argument and may be null; the other ints must be given.
     */
    Observable<BaseJson> queryMachines(int page, String keyword, Integer status, String code, String type, int provinceId, int type4Query, int type4Exchange);

    Observable<BaseJson> queryMachineList(int type, int id, String price, boolean selected);
}
