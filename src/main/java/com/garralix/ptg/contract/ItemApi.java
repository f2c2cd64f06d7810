package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract that loads the machine serials of one exchange.
 */
public interface ItemApi extends IModel {
    Observable<BaseJson> getExchangeMachineSn(int id);
}
