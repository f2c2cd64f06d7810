package com.garralix.ptg.di.component;

import com.garralix.ptg.di.module.DataSaveMoneyListModule;
import com.garralix.ptg.mvp.ui.activity.DataSaveMoneyListActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.Component;

/**
 * Wires DataSaveMoneyListActivity: the waiting income model, the activity as the view, one presenter.
 */
@Component(dependencies = AppComponent.class, modules = DataSaveMoneyListModule.class)
public interface DataSaveMoneyListComponent {
    /**
     * Unlike the ActivityScope components, this one has no scope, so the module's bindings must be
     * unscoped.
     */
    void inject(DataSaveMoneyListActivity activity);
}
