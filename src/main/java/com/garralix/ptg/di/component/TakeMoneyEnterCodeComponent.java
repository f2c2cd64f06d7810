/*
 * Dagger component that adds TakeMoneyEnterCodeModule's bindings on top of AppComponent for the
 * code entry step of taking money out.
 */
package com.garralix.ptg.di.component;

import com.jess.arms.di.component.AppComponent;
import com.garralix.ptg.di.module.TakeMoneyEnterCodeModule;
import com.garralix.ptg.mvp.ui.activity.TakeMoneyEnterCodeActivity;

import dagger.Component;

/**
 * Injects TakeMoneyEnterCodeActivity's presenter (Dagger generates DaggerTakeMoneyEnterCodeComponent).
 */
@Component(modules = TakeMoneyEnterCodeModule.class, dependencies = AppComponent.class)
public interface TakeMoneyEnterCodeComponent {
    /**
     * Fills the activity's injected fields once built.
     */
    void inject(TakeMoneyEnterCodeActivity activity);
}
