package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.SimpleApiModel;
import com.garralix.ptg.contract.ProfileView;
import com.garralix.ptg.mvp.model.CertificateModel;

import dagger.Module;
import dagger.Provides;

/**
 * The certificate screen as the view, and its model behind the SimpleApiModel contract.
 */
@Module
public class CertificateModule {
    private final ProfileView view;

    public CertificateModule(ProfileView view) {
        this.view = view;
    }

    @Provides
    ProfileView provideView() {
        return view;
    }

    @Provides
    SimpleApiModel provideModel(CertificateModel model) {
        return model;
    }
}
