/*
 * Activity-scoped component with no module. The builder binds the MachineListView instance, and
 * AppComponent provides the other dependencies.
 */
package com.garralix.ptg.di.component;

import com.garralix.ptg.contract.MachineListView;
import com.garralix.ptg.mvp.ui.activity.MachineSelectActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface MachineSelectComponent {
    void inject(MachineSelectActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Any dependency asking for MachineListView in this graph gets this instance.
         */
        @BindsInstance
        Builder view(MachineListView view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires both view and appComponent.
         */
        MachineSelectComponent build();
    }
}
