package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.PurchaseGradeApi;
import com.garralix.ptg.contract.mvp.PurchaseGradeView;
import com.garralix.ptg.mvp.model.PurchaseGradeModel;

import dagger.Module;
import dagger.Provides;

/**
 * The purchase grade screen as the view, and its model behind the PurchaseGradeApi contract.
 */
@Module
public class PurchaseGradeModule {
    private final PurchaseGradeView view;

    /**
     * Dagger can't construct this module, so PurchaseGradeComponent's builder must be given one
     * holding the screen.
     */
    public PurchaseGradeModule(PurchaseGradeView view) {
        this.view = view;
    }

    @Provides
    PurchaseGradeView provideView() {
        return view;
    }

    @Provides
    PurchaseGradeApi provideModel(PurchaseGradeModel model) {
        return model;
    }
}
