/*
 * Dagger module for the screen that picks a product to change to. It returns the
 * SelectChangeProductListView given to its constructor and exposes SelectChangeProductListModel as
 * SelectChangeProductListApi, both under activity scope.
 */
package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.SelectChangeProductListApi;
import com.garralix.ptg.contract.SelectChangeProductListView;
import com.garralix.ptg.mvp.model.SelectChangeProductListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view and the model of the product list to change to.
 */
@Module
public class SelectChangeProductListModule {
    private final SelectChangeProductListView view;

    public SelectChangeProductListModule(SelectChangeProductListView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SelectChangeProductListView provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    SelectChangeProductListApi provideModel(SelectChangeProductListModel model) {
        return model;
    }
}
