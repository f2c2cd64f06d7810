/*
 * Dagger component that adds WalletIncomeListModule's bindings on top of AppComponent for the
 * wallet income list screen.
 */
package com.garralix.ptg.di.component;

import com.jess.arms.di.component.AppComponent;
import com.garralix.ptg.di.module.WalletIncomeListModule;
import com.garralix.ptg.mvp.ui.activity.WalletIncomeListActivity;

import dagger.Component;

/**
 * Injects WalletIncomeListActivity's presenter (Dagger generates DaggerWalletIncomeListComponent).
 */
@Component(modules = WalletIncomeListModule.class, dependencies = AppComponent.class)
public interface WalletIncomeListComponent {
    /**
     * Fills the activity's injected fields from this graph.
     */
    void inject(WalletIncomeListActivity activity);
}
