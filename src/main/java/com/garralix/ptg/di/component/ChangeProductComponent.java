/*
 * Activity-scoped Dagger component that joins ChangeProductModule to AppComponent for the product
 * change confirm screen.
 */
package com.garralix.ptg.di.component;

import com.garralix.ptg.di.module.ChangeProductModule;
import com.garralix.ptg.mvp.ui.activity.ChangeProductActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ChangeProductModule.class, dependencies = AppComponent.class)
public interface ChangeProductComponent {
    /**
     * Fills the activity's injected fields from this graph.
     */
    void inject(ChangeProductActivity activity);
}
