package com.garralix.ptg.contract;

import com.jess.arms.mvp.IModel;
import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

/**
 * Model contract of the bank lists: the branches of a bank in a city, the banks, and a bank search by name.
 */
public interface BankNameListModelContract extends IModel {
    /**
     * The location filters are strings. productId is a required primitive int.
     */
    Observable<BaseJson> getBranchList(String bankCode, String bankProCode, String bankCityCode, String branchName, int productId);

    Observable<BaseJson> getBankList();

    /**
     * page and rows select one slice of the search results.
     */
    Observable<BaseJson> searchBank(String name, int page, int rows);
}
