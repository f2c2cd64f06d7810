/*
 * Dagger component that adds TakeMoneyModule's bindings on top of the app-wide AppComponent.
 */
package com.garralix.ptg.di.component;

import com.jess.arms.di.component.AppComponent;
import com.garralix.ptg.di.module.TakeMoneyModule;
import com.garralix.ptg.mvp.ui.activity.TakeMoneyActivity;

import dagger.Component;

/**
 * Injects TakeMoneyActivity's presenter (Dagger generates DaggerTakeMoneyComponent).
 */
@Component(modules = TakeMoneyModule.class, dependencies = AppComponent.class)
public interface TakeMoneyComponent {
    /**
     * Fills the activity's injected fields from this graph.
     */
    void inject(TakeMoneyActivity activity);
}
