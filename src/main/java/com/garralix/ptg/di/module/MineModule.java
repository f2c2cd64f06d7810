package com.garralix.ptg.di.module;

import com.garralix.ptg.contract.UserUpdateView;
import com.garralix.ptg.contract.MineModelContract;
import com.garralix.ptg.mvp.model.MineModel;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the mine tab: the screen as its view and MineModel as its model.
 */
@Module
public class MineModule {
    private final UserUpdateView view;

    public MineModule(UserUpdateView view) {
        // The mine tab is bound as UserUpdateView only; nothing here exposes its concrete class.
        this.view = view;
    }

    @Provides
    UserUpdateView provideView() {
        return view;
    }

    @Provides
    MineModelContract provideModel(MineModel model) {
        return model;
    }
}
