/*
 * Activity-scoped component with no module. The SwitchRecordView instance is bound by the builder,
 * and the remaining dependencies come from AppComponent.
 */
package com.garralix.ptg.di.component;

import com.garralix.ptg.contract.SwitchRecordView;
import com.garralix.ptg.mvp.ui.activity.MachineSwitchRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface MachineSwitchRecordComponent {
    void inject(MachineSwitchRecordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies this exact instance wherever SwitchRecordView is requested in the graph.
         */
        @BindsInstance
        Builder view(SwitchRecordView view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both inputs must be set before build.
         */
        MachineSwitchRecordComponent build();
    }
}
