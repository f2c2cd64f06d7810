package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract that loads items for one group.
 */
public interface ItemApi extends IModel {
    Observable<BaseJson> loadItem(int group);
}
