/*
 * Dagger module that holds the view passed at construction and exposes CTagExchangeSelectModel
 * through the CTagExchangeSelectApi contract. Both bindings are scoped to the activity component.
 */
package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.CTagExchangeSelectApi;
import com.garralix.ptg.contract.CTagExchangeSelectView;
import com.garralix.ptg.mvp.model.CTagExchangeSelectModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view and the model of the C-tag exchange select.
 */
@Module
public class CTagExchangeSelectModule {
    /**
     * Set once in the constructor and returned by each provideView call.
     */
    private final CTagExchangeSelectView view;

    public CTagExchangeSelectModule(CTagExchangeSelectView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CTagExchangeSelectView provideView() {
        // Hands back the instance given at construction, so the graph never creates a view.
        return view;
    }

    @ActivityScope
    @Provides
    CTagExchangeSelectApi provideModel(CTagExchangeSelectModel model) {
        return model;
    }
}
