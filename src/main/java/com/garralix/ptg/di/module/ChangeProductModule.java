/*
 * Dagger module that keeps the confirm screen's view and binds ChangeProductModel to the
 * ChangeProductApi contract, both scoped to the activity.
 */
package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.ChangeProductApi;
import com.garralix.ptg.contract.ChangeProductView;
import com.garralix.ptg.mvp.model.ChangeProductModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view and the model of the product change confirm.
 */
@Module
public class ChangeProductModule {
    /**
     * Given at construction and returned unchanged by provideView.
     */
    private final ChangeProductView view;

    public ChangeProductModule(ChangeProductView view) {
        this.view = view;
    }

    /**
     * Scoped, so one component instance always returns the same view.
     */
    @ActivityScope
    @Provides
    ChangeProductView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ChangeProductApi provideModel(ChangeProductModel model) {
        return model;
    }
}
