package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.CodeFormView;
import com.garralix.ptg.contract.IdentifyDataSource;
import com.garralix.ptg.mvp.model.IdentifyModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the identification screen: the screen as its view and IdentifyModel as its model.
 */
@Module
public class IdentifyModule {
    private final CodeFormView view;

    public IdentifyModule(CodeFormView view) {
        this.view = view;
    }

    @Provides
    CodeFormView provideView() {
        return view;
    }

    /**
     * Only the IdentifyDataSource contract is bound; nothing here binds IdentifyModel under its
     * own type.
     */
    @Provides
    IdentifyDataSource provideModel(IdentifyModel model) {
        return model;
    }
}
