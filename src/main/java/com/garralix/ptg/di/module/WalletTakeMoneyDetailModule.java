/*
 * Dagger module for one withdrawal's detail screen. It returns the TakeMoneyDetailView given to
 * its constructor and exposes WalletTakeMoneyDetailModel, which fetches the detail by id, as
 * WalletTakeMoneyDetailModelContract.
 */
package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.WalletTakeMoneyDetailModelContract;
import com.garralix.ptg.contract.TakeMoneyDetailView;
import com.garralix.ptg.mvp.model.WalletTakeMoneyDetailModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives a withdrawal's detail: the screen as its view and WalletTakeMoneyDetailModel as its model.
 */
@Module
public class WalletTakeMoneyDetailModule {
    private final TakeMoneyDetailView view;

    public WalletTakeMoneyDetailModule(TakeMoneyDetailView view) {
        this.view = view;
    }

    @Provides
    TakeMoneyDetailView provideView() {
        return view;
    }

    /**
     * This binding is unscoped, so each request to the graph for the contract runs this method
     * again.
     */
    @Provides
    WalletTakeMoneyDetailModelContract provideModel(WalletTakeMoneyDetailModel model) {
        return model;
    }
}
