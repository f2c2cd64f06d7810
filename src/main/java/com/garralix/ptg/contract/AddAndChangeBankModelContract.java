package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract of the bank card change: the code for it, and the change of the card.
 */
public interface AddAndChangeBankModelContract extends IModel {
    Observable<BaseJson> changeCard(int bankId, String cardNumber, String code);
    /**
     * This takes no arguments. changeCard then takes the received code as a string.
     */
    Observable<BaseJson> sendChangeBankCardCaptcha();
}
