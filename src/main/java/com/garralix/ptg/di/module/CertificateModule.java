package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.SimpleApiModel;
import com.garralix.ptg.contract.CertificateView;
import com.garralix.ptg.mvp.model.CertificateModel;

import dagger.Module;
import dagger.Provides;

/**
 * The certificate screen as the view, and its model behind the SimpleApiModel contract.
 */
@Module
public class CertificateModule {
    private final CertificateView view;

    /**
     * The builder must get this module with the screen, since it has no no-arg constructor.
     */
    public CertificateModule(CertificateView view) {
        this.view = view;
    }

    @Provides
    CertificateView provideView() {
        return view;
    }

    @Provides
    SimpleApiModel provideModel(CertificateModel model) {
        return model;
    }
}
