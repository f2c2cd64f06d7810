package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.TakeMoneyModelContract;
import com.garralix.ptg.contract.WalletBankView;
import com.garralix.ptg.mvp.model.TakeMoneyModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the withdrawal screen: the screen as its view and TakeMoneyModel as its model.
 */
@Module
public class TakeMoneyModule {
    private final WalletBankView view;

    /**
     * The withdrawal screen is bound as WalletBankView; TakeMoneyEnterCodeModule shares this
     * module's model type, not its view.
     */
    public TakeMoneyModule(WalletBankView view) {
        this.view = view;
    }

    @Provides
    WalletBankView provideView() {
        return view;
    }

    @Provides
    TakeMoneyModelContract provideModel(TakeMoneyModel model) {
        return model;
    }
}
