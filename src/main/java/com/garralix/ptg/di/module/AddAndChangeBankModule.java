package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.RefreshView;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the bank card change screen as its view.
 */
@Module
public class AddAndChangeBankModule {
    private final RefreshView view;

    public AddAndChangeBankModule(RefreshView view) {
        this.view = view;
    }

    @Provides
    RefreshView provideView() {
        return view;
    }
}
