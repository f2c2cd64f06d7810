package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.CodeFormView;
import com.garralix.ptg.contract.ForgetPwdModelContract;
import com.garralix.ptg.mvp.model.ForgetPwdModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the forgotten password screen: the screen as its view and ForgetPwdModel as its model.
 */
@Module
public class ForgetPwdModule {
    private final CodeFormView view;

    /**
     * Takes the screen as a CodeFormView, the same view type IdentifyModule and RegisterModule
     * provide.
     */
    public ForgetPwdModule(CodeFormView view) {
        this.view = view;
    }

    @Provides
    CodeFormView provideView() {
        return view;
    }

    @Provides
    ForgetPwdModelContract provideModel(ForgetPwdModel model) {
        return model;
    }
}
