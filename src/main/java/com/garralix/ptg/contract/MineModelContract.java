package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract of the mine tab: the update check and the user's own info; neither takes arguments.
 */
public interface MineModelContract extends IModel {
    /**
     * Unlike the main and splash contracts, this update check takes no version name.
     */
    Observable<BaseJson> validateEdition();

    Observable<BaseJson> getPartnerInfo();
}
