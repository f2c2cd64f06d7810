package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.ListApi;
import com.garralix.ptg.contract.TakeMoneyListView;
import com.garralix.ptg.mvp.model.TakeMoneyListModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the withdrawal records: the screen as its view and TakeMoneyListModel as its model.
 */
@Module
public class TakeMoneyListModule {
    private final TakeMoneyListView view;

    public TakeMoneyListModule(TakeMoneyListView view) {
        this.view = view;
    }

    @Provides
    TakeMoneyListView provideView() {
        return view;
    }

    /**
     * ListApi is also bound by PersonalPerformanceModule to another model; each component sees
     * only its own module's binding.
     */
    @Provides
    ListApi provideModel(TakeMoneyListModel model) {
        return model;
    }
}
