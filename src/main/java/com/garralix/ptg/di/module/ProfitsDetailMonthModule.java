/*
 * Dagger module for the one-month profits screen. It returns the ProfitMonthlyView passed to its
 * constructor and exposes the ProfitsDetailMonthModel that the graph supplies under its contract
 * type.
 */
package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.ProfitsDetailMonthModelContract;
import com.garralix.ptg.contract.ProfitMonthlyView;
import com.garralix.ptg.mvp.model.ProfitsDetailMonthModel;

import dagger.Module;
import dagger.Provides;

/**
 * The profits-of-one month screen as the view, and its model behind ProfitsDetailMonthModelContract.
 */
@Module
public class ProfitsDetailMonthModule {
    private final ProfitMonthlyView view;

    public ProfitsDetailMonthModule(ProfitMonthlyView view) {
        this.view = view;
    }

    @Provides
    ProfitMonthlyView provideView() {
        return view;
    }

    /**
     * Anything injected with ProfitsDetailMonthModelContract receives this model object unchanged,
     * only seen through the contract type.
     */
    @Provides
    ProfitsDetailMonthModelContract provideModel(ProfitsDetailMonthModel model) {
        return model;
    }
}
