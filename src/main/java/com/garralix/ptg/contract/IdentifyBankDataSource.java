package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for binding a bank card and loading the selectable banks.
 */
public interface IdentifyBankDataSource extends IModel {
    /**
     * Takes the captcha as an int, together with its message type.
     */
    Observable<BaseJson> submitBankCard(int captcha, String messageType);

    Observable<BaseJson> fetchBanks();
}
