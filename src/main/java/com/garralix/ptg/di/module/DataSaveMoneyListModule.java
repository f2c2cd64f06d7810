package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.DataSaveMoneyListModelContract;
import com.garralix.ptg.contract.SaveMoneyView;
import com.garralix.ptg.mvp.model.DataSaveMoneyListModel;

import dagger.Module;
import dagger.Provides;

/**
 * The list of money waiting to be granted as the view, and its model behind DataSaveMoneyListModelContract.
 */
@Module
public class DataSaveMoneyListModule {
    private final SaveMoneyView view;

    public DataSaveMoneyListModule(SaveMoneyView view) {
        // Holds the screen for the component's lifetime; provideView hands back this same
        // reference, not a copy.
        this.view = view;
    }

    @Provides
    SaveMoneyView provideView() {
        return view;
    }

    @Provides
    DataSaveMoneyListModelContract provideModel(DataSaveMoneyListModel model) {
        return model;
    }
}
