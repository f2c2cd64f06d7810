package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.HomeApi;
import com.garralix.ptg.contract.HomeView;
import com.garralix.ptg.mvp.model.HomeModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the home tab: the page as its view and HomeModel as its model.
 */
@Module
public class HomeModule {
    private final HomeView view;

    /**
     * Built with the page and handed to the component builder; Dagger cannot create it alone.
     */
    public HomeModule(HomeView view) {
        this.view = view;
    }

    @Provides
    HomeView provideView() {
        return view;
    }

    @Provides
    HomeApi provideModel(HomeModel model) {
        return model;
    }
}
