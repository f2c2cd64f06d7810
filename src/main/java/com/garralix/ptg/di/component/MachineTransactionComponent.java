/*
 * Activity-scoped component joining MachineTransactionModule's view and model to AppComponent.
 */
package com.garralix.ptg.di.component;

import com.garralix.ptg.di.module.MachineTransactionModule;
import com.garralix.ptg.mvp.ui.activity.MachineTransactionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MachineTransactionModule.class, dependencies = AppComponent.class)
public interface MachineTransactionComponent {
    /**
     * The module must be built with the view, since it has no no-arg constructor.
     */
    void inject(MachineTransactionActivity activity);
}
