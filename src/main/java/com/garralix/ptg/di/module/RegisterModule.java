package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.CodeFormView;
import com.garralix.ptg.contract.RegisterModelContract;
import com.garralix.ptg.mvp.model.RegisterModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the sign-up screen: the screen as its view and RegisterModel as its model.
 */
@Module
public class RegisterModule {
    private final CodeFormView view;

    public RegisterModule(CodeFormView view) {
        this.view = view;
    }

    @Provides
    CodeFormView provideView() {
        return view;
    }

    /**
     * Registration uses RegisterModel through RegisterModelContract, while the screen shares
     * CodeFormView with identify and password reset.
     */
    @Provides
    RegisterModelContract provideModel(RegisterModel model) {
        return model;
    }
}
