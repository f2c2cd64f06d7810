package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for searching the partner machines go to.
 */
public interface MachineSearchPersonDataSource extends IModel {
    /**
     * name is a String, while mobile is passed as an int.
     */
    Observable<BaseJson> searchPerson(int index, String name, int mobile);
}
