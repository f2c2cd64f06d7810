package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.BonusApiModel;
import com.garralix.ptg.contract.PartnerDetailView;
import com.garralix.ptg.mvp.model.PartnerDetailModel;

import dagger.Module;
import dagger.Provides;

/**
 * The partner detail screen as the view, and its model behind the BonusApiModel contract.
 */
@Module
public class PartnerDetailModule {
    private final PartnerDetailView view;

    public PartnerDetailModule(PartnerDetailView view) {
        this.view = view;
    }

    @Provides
    PartnerDetailView provideView() {
        return view;
    }

    /**
     * PartnerDetailModel is reached only through BonusApiModel; which model serves the screen is
     * chosen here.
     */
    @Provides
    BonusApiModel provideModel(PartnerDetailModel model) {
        return model;
    }
}
