/*
 * Dagger component that adds ForgetPwdModule's view and model bindings on top of AppComponent.
 */
package com.garralix.ptg.di.component;

import com.garralix.ptg.di.module.ForgetPwdModule;
import com.garralix.ptg.mvp.ui.activity.ForgetPwdActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.Component;

/**
 * Injects ForgetPwdActivity's presenter (Dagger generates DaggerForgetPwdComponent).
 */
@Component(modules = ForgetPwdModule.class, dependencies = AppComponent.class)
public interface ForgetPwdComponent {
    /**
     * The module takes the view in its constructor, so it must be passed to the builder.
     */
    void inject(ForgetPwdActivity target);
}
