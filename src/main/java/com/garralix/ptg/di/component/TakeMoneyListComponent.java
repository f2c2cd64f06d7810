/*
 * Dagger component that adds TakeMoneyListModule's bindings on top of AppComponent for the list of
 * take-money records.
 */
package com.garralix.ptg.di.component;

import com.jess.arms.di.component.AppComponent;
import com.garralix.ptg.di.module.TakeMoneyListModule;
import com.garralix.ptg.mvp.ui.activity.TakeMoneyListActivity;

import dagger.Component;

/**
 * Injects TakeMoneyListActivity's presenter (Dagger generates DaggerTakeMoneyListComponent).
 */
@Component(modules = TakeMoneyListModule.class, dependencies = AppComponent.class)
public interface TakeMoneyListComponent {
    /**
     * Fills the activity's injected fields from this graph.
     */
    void inject(TakeMoneyListActivity activity);
}
