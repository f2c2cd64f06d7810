package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.DataHomeView;
import com.garralix.ptg.contract.DataModelContract;
import com.garralix.ptg.mvp.model.DataModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the data tab: the page as its view and DataModel as its model.
 */
@Module
public class DataModule {
    private final DataHomeView view;

    /**
     * Must be passed to the component builder with the page, since Dagger can't construct this
     * module.
     */
    public DataModule(DataHomeView view) {
        this.view = view;
    }

    @Provides
    DataHomeView provideView() {
        return view;
    }

    @Provides
    DataModelContract provideModel(DataModel model) {
        return model;
    }
}
