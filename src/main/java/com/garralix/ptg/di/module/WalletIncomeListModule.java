package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.WalletIncomeListModelContract;
import com.garralix.ptg.contract.IncomeView;
import com.garralix.ptg.mvp.model.WalletIncomeListModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the wallet's income list: the screen as its view and WalletIncomeListModel as its model.
 */
@Module
public class WalletIncomeListModule {
    private final IncomeView view;

    /**
     * The income list screen is bound only as IncomeView; Dagger can't build this module without
     * it.
     */
    public WalletIncomeListModule(IncomeView view) {
        this.view = view;
    }

    @Provides
    IncomeView provideView() {
        return view;
    }

    @Provides
    WalletIncomeListModelContract provideModel(WalletIncomeListModel model) {
        return model;
    }
}
