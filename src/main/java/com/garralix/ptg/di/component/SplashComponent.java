/*
 * Dagger component that adds SplashModule's bindings on top of AppComponent for the splash screen.
 */
package com.garralix.ptg.di.component;

import com.garralix.ptg.di.module.SplashModule;
import com.garralix.ptg.mvp.ui.activity.SplashActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.Component;

/**
 * Injects SplashActivity's presenter (Dagger generates DaggerSplashComponent).
 */
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {
    /**
     * Fills the activity's injected fields from this graph.
     */
    void inject(SplashActivity target);
}
