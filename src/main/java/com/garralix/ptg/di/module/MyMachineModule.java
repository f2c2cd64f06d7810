/*
 * Dagger module that supplies the MachineView passed to its constructor, and MyMachineModel under
 * its contract type. Both bindings are activity-scoped, so the component must be built with this
 * module instance.
 */
package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.MyMachineModelContract;
import com.garralix.ptg.contract.MachineView;
import com.garralix.ptg.mvp.model.MyMachineModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view and the model of my machines.
 */
@Module
public class MyMachineModule {
    private final MachineView view;

    public MyMachineModule(MachineView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MachineView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    MyMachineModelContract provideModel(MyMachineModel model) {
        return model;
    }
}
