package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.ActionView;
import com.garralix.ptg.contract.LoginModelContract;
import com.garralix.ptg.mvp.model.LoginModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the login screen: the screen as its view and LoginModel as its model.
 */
@Module
public class LoginModule {
    private final ActionView view;

    /**
     * The login screen is provided as ActionView, so only that contract is visible to injected
     * code.
     */
    public LoginModule(ActionView view) {
        this.view = view;
    }

    @Provides
    ActionView provideView() {
        return view;
    }

    @Provides
    LoginModelContract provideModel(LoginModel model) {
        return model;
    }
}
