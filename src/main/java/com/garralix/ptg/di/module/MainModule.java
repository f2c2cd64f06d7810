package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.MainModelContract;
import com.garralix.ptg.contract.UpdateView;
import com.garralix.ptg.mvp.model.MainModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the main screen: the screen as its view and MainModel as its model.
 */
@Module
public class MainModule {
    private final UpdateView view;

    /**
     * The main screen is bound only as UpdateView; injected code sees no wider type.
     */
    public MainModule(UpdateView view) {
        this.view = view;
    }

    @Provides
    UpdateView provideView() {
        return view;
    }

    @Provides
    MainModelContract provideModel(MainModel model) {
        return model;
    }
}
