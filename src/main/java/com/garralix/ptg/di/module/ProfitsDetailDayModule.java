/*
 * Dagger module for the one-day profits screen. It returns the ProfitDailyView passed to its
 * constructor and exposes the ProfitsDetailDayModel that the graph supplies under its contract
 * type.
 */
package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.ProfitsDetailDayModelContract;
import com.garralix.ptg.contract.ProfitDailyView;
import com.garralix.ptg.mvp.model.ProfitsDetailDayModel;

import dagger.Module;
import dagger.Provides;

/**
 * The profits-of-one day screen as the view, and its model behind ProfitsDetailDayModelContract.
 */
@Module
public class ProfitsDetailDayModule {
    private final ProfitDailyView view;

    public ProfitsDetailDayModule(ProfitDailyView view) {
        this.view = view;
    }

    @Provides
    ProfitDailyView provideView() {
        return view;
    }

    /**
     * Returning the contract type lets presenters depend on ProfitsDetailDayModelContract rather
     * than on ProfitsDetailDayModel itself.
     */
    @Provides
    ProfitsDetailDayModelContract provideModel(ProfitsDetailDayModel model) {
        return model;
    }
}
