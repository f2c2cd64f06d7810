package com.garralix.ptg.component;

import com.garralix.ptg.contract.PartnerDataView;
import com.garralix.ptg.mvp.ui.activity.PartnerDataRecordActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * What PartnerDataRecordComponent offers: its builder (app component and view) and the injection of the screen.
 */
public interface PartnerDataRecordInjector {
    void inject(PartnerDataRecordActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * This takes the view itself, not a module object, despite its name.
         */
        Builder module(PartnerDataView view);

        /**
         * This returns the interface, so callers see only inject.
         */
        PartnerDataRecordInjector build();
    }
}
