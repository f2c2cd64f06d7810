package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract for switching machines to another product: the preview, then the split move.
 */
public interface ReportApi extends IModel {
    /**
     * machineSns is a string while the product ids and quantities are ints.
     */
    Observable<BaseJson> doMoveProductSplit(int oldProductId, int newProductId, int quantity, int firstQuantity, int secondQuantity, String machineSns);
    Observable<BaseJson> toMoveProduct(int oldProductId, int quantity, String machineSns);
}
