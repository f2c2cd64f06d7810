/*
 * Dagger module that holds the income detail view and binds DataHomeIncomeDataDetailModel to
 * DataHomeIncomeDataDetailModelContract. Neither binding is scoped, which matches its unscoped
 * component.
 */
package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.IncomeDetailView;
import com.garralix.ptg.contract.DataHomeIncomeDataDetailModelContract;
import com.garralix.ptg.mvp.model.DataHomeIncomeDataDetailModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the income details: the screen as its view and DataHomeIncomeDataDetailModel as its model.
 */
@Module
public class DataHomeIncomeDataDetailModule {
    /**
     * Passed in by the screen when the module is built, and returned by provideView.
     */
    private final IncomeDetailView view;

    public DataHomeIncomeDataDetailModule(IncomeDetailView view) {
        this.view = view;
    }

    @Provides
    IncomeDetailView provideView() {
        // Returns the instance given at construction; no new view is ever made here.
        return view;
    }

    @Provides
    DataHomeIncomeDataDetailModelContract provideModel(DataHomeIncomeDataDetailModel model) {
        return model;
    }
}
