package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.DiscoverModelContract;
import com.garralix.ptg.contract.DiscoverView;
import com.garralix.ptg.mvp.model.DiscoverModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the discover page: the page as its view and DiscoverModel as its model.
 */
@Module
public class DiscoverModule {
    private final DiscoverView view;

    public DiscoverModule(DiscoverView view) {
        this.view = view;
    }

    @Provides
    DiscoverView provideView() {
        return view;
    }

    /**
     * Callers get DiscoverModelContract only; the model class can change here without touching
     * code that uses the contract.
     */
    @Provides
    DiscoverModelContract provideModel(DiscoverModel model) {
        return model;
    }
}
