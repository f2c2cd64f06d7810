/*
 * Activity-scoped component with no module. The replenish screen's ReplenishView is bound by the
 * builder, and the rest comes from AppComponent.
 */
package com.garralix.ptg.di.component;

import com.garralix.ptg.contract.ReplenishView;
import com.garralix.ptg.mvp.ui.activity.MachineSelectReplenishActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface MachineSelectReplenishComponent {
    void inject(MachineSelectReplenishActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes this instance the ReplenishView that anything injected here receives.
         */
        @BindsInstance
        Builder view(ReplenishView view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws unless view and appComponent were both set.
         */
        MachineSelectReplenishComponent build();
    }
}
