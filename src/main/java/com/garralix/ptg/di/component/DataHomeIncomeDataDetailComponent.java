/*
 * Dagger component joining DataHomeIncomeDataDetailModule to AppComponent. It carries no scope
 * annotation, unlike the activity-scoped components.
 */
package com.garralix.ptg.di.component;

import com.jess.arms.di.component.AppComponent;
import com.garralix.ptg.di.module.DataHomeIncomeDataDetailModule;
import com.garralix.ptg.mvp.ui.activity.DataHomeIncomeDataDetailActivity;

import dagger.Component;

/**
 * Injects DataHomeIncomeDataDetailActivity's presenter (Dagger generates DaggerDataHomeIncomeDataDetailComponent).
 */
@Component(modules = DataHomeIncomeDataDetailModule.class, dependencies = AppComponent.class)
public interface DataHomeIncomeDataDetailComponent {
    /**
     * Needs the module built with the income detail view before build.
     */
    void inject(DataHomeIncomeDataDetailActivity activity);
}
