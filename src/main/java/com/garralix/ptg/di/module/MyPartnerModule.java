package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.MerchantApiModel;
import com.garralix.ptg.contract.PartnerListView;
import com.garralix.ptg.mvp.model.MyPartnerModel;

import dagger.Module;
import dagger.Provides;

/**
 * The partner list screen as the view, and its model behind the MerchantApiModel contract.
 */
@Module
public class MyPartnerModule {
    private final PartnerListView view;

    public MyPartnerModule(PartnerListView view) {
        this.view = view;
    }

    @Provides
    PartnerListView provideView() {
        return view;
    }

    /**
     * MyPartnerModel is reachable only as MerchantApiModel; no binding here exposes it under its
     * own type.
     */
    @Provides
    MerchantApiModel provideModel(MyPartnerModel model) {
        return model;
    }
}
