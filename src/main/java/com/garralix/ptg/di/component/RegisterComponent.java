/*
 * Dagger component that adds RegisterModule's bindings on top of AppComponent for the sign-up
 * screen.
 */
package com.garralix.ptg.di.component;

import com.garralix.ptg.di.module.RegisterModule;
import com.garralix.ptg.mvp.ui.activity.RegisterActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.Component;

/**
 * Injects RegisterActivity's presenter (Dagger generates DaggerRegisterComponent).
 */
@Component(modules = RegisterModule.class, dependencies = AppComponent.class)
public interface RegisterComponent {
    /**
     * Fills the activity's injected fields from this graph.
     */
    void inject(RegisterActivity target);
}
