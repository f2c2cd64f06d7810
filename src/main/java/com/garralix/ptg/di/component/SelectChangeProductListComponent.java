/*
 * Activity-scoped Dagger component joining SelectChangeProductListModule to AppComponent for the
 * product list chooser.
 */
package com.garralix.ptg.di.component;

import com.garralix.ptg.di.module.SelectChangeProductListModule;
import com.garralix.ptg.mvp.ui.activity.SelectChangeProductListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SelectChangeProductListModule.class, dependencies = AppComponent.class)
public interface SelectChangeProductListComponent {
    /**
     * Fills the activity's injected fields from this graph.
     */
    void inject(SelectChangeProductListActivity activity);
}
