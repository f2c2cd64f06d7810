/*
 * Activity-scoped Dagger component that adds WXNotifyOnOffModule's bindings on top of AppComponent
 * for the notification switch screen.
 */
package com.garralix.ptg.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.garralix.ptg.di.module.WXNotifyOnOffModule;
import com.garralix.ptg.mvp.ui.activity.WXNotifyOnOffActivity;

import dagger.Component;

/**
 * Injects WXNotifyOnOffActivity's presenter (Dagger generates DaggerWXNotifyOnOffComponent).
 */
@ActivityScope
@Component(modules = WXNotifyOnOffModule.class, dependencies = AppComponent.class)
public interface WXNotifyOnOffComponent {
    /**
     * Fills the activity's injected fields; scoped bindings live as long as this component.
     */
    void inject(WXNotifyOnOffActivity activity);
}
