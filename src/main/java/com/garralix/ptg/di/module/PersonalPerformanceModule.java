package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.ReservedApi;
import com.garralix.ptg.contract.ReservedView;
import com.garralix.ptg.mvp.model.PersonalPerformanceModel;

import dagger.Module;
import dagger.Provides;

/**
 * The personal performance screen as the view, and its model behind the ReservedApi contract.
 */
@Module
public class PersonalPerformanceModule {
    private final ReservedView view;

    public PersonalPerformanceModule(ReservedView view) {
        this.view = view;
    }

    @Provides
    ReservedView provideView() {
        return view;
    }

    @Provides
    ReservedApi provideModel(PersonalPerformanceModel model) {
        return model;
    }
}
