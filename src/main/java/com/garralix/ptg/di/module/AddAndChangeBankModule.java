package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.AddAndChangeBankView;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the bank card change screen as its view.
 */
@Module
public class AddAndChangeBankModule {
    private final AddAndChangeBankView view;

    /**
     * The screen given here is the one instance every request for AddAndChangeBankView receives.
     */
    public AddAndChangeBankModule(AddAndChangeBankView view) {
        this.view = view;
    }

    @Provides
    AddAndChangeBankView provideView() {
        return view;
    }
}
