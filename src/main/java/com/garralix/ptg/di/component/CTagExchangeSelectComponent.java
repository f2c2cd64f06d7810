/*
 * Activity-scoped Dagger component that builds the exchange select screen's graph from
 * CTagExchangeSelectModule plus the app-wide AppComponent.
 */
package com.garralix.ptg.di.component;

import com.garralix.ptg.di.module.CTagExchangeSelectModule;
import com.garralix.ptg.mvp.ui.activity.CTagExchangeSelectActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CTagExchangeSelectModule.class, dependencies = AppComponent.class)
public interface CTagExchangeSelectComponent {
    /**
     * Fills the activity's injected fields; the module must be given first.
     */
    void inject(CTagExchangeSelectActivity activity);
}
