/*
 * Dagger component that adds MyBankModule's bindings on top of the app-wide AppComponent.
 */
package com.garralix.ptg.di.component;

import com.jess.arms.di.component.AppComponent;
import com.garralix.ptg.di.module.MyBankModule;
import com.garralix.ptg.mvp.ui.activity.MyBankActivity;

import dagger.Component;

/**
 * Injects MyBankActivity's presenter (Dagger generates DaggerMyBankComponent).
 */
@Component(modules = MyBankModule.class, dependencies = AppComponent.class)
public interface MyBankComponent {
    /**
     * Fills the activity's injected fields from this graph.
     */
    void inject(MyBankActivity activity);
}
