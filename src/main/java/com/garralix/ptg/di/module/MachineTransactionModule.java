/*
 * Dagger module that holds the stock home view and binds MachineTransactionModel to
 * MachineTransactionApi. Both bindings are scoped to the activity.
 */
package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.MachineTransactionApi;
import com.garralix.ptg.contract.MachineTransactionView;
import com.garralix.ptg.mvp.model.MachineTransactionModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view and the model of the stock home.
 */
@Module
public class MachineTransactionModule {
    /**
     * Captured at construction and returned by provideView.
     */
    private final MachineTransactionView view;

    public MachineTransactionModule(MachineTransactionView view) {
        this.view = view;
    }

    /**
     * The activity scope matches MachineTransactionComponent, so this view is shared within one
     * component.
     */
    @ActivityScope
    @Provides
    MachineTransactionView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    MachineTransactionApi provideModel(MachineTransactionModel model) {
        return model;
    }
}
