package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.BannerUpdateView;
import com.garralix.ptg.contract.SplashModelContract;
import com.garralix.ptg.mvp.model.SplashModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the splash screen: the screen as its view and SplashModel as its model.
 */
@Module
public class SplashModule {
    private final BannerUpdateView view;

    /**
     * The splash screen is bound only as BannerUpdateView; pass this module to SplashComponent's
     * builder.
     */
    public SplashModule(BannerUpdateView view) {
        this.view = view;
    }

    @Provides
    BannerUpdateView provideView() {
        return view;
    }

    @Provides
    SplashModelContract provideModel(SplashModel model) {
        return model;
    }
}
