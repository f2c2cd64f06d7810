package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.TakeMoneyModelContract;
import com.garralix.ptg.contract.TakeMoneyEnterCodeView;
import com.garralix.ptg.mvp.model.TakeMoneyModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the withdrawal code screen (on the withdrawal's model): the screen as its view and TakeMoneyModel as its model.
 */
@Module
public class TakeMoneyEnterCodeModule {
    private final TakeMoneyEnterCodeView view;

    public TakeMoneyEnterCodeModule(TakeMoneyEnterCodeView view) {
        this.view = view;
    }

    @Provides
    TakeMoneyEnterCodeView provideView() {
        return view;
    }

    /**
     * Same model type and contract as TakeMoneyModule; changes to TakeMoneyModel affect both
     * withdrawal screens.
     */
    @Provides
    TakeMoneyModelContract provideModel(TakeMoneyModel model) {
        return model;
    }
}
