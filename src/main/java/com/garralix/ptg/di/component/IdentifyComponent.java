/*
 * Dagger component that adds IdentifyModule's view and model bindings on top of AppComponent.
 */
package com.garralix.ptg.di.component;

import com.garralix.ptg.di.module.IdentifyModule;
import com.garralix.ptg.mvp.ui.activity.IdentifyIdCardActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.Component;

/**
 * Injects IdentifyIdCardActivity's presenter (Dagger generates DaggerIdentifyComponent).
 */
@Component(modules = IdentifyModule.class, dependencies = AppComponent.class)
public interface IdentifyComponent {
    /**
     * IdentifyModule has no no-arg constructor, so the builder needs an instance.
     */
    void inject(IdentifyIdCardActivity target);
}
