/*
 * Activity-scoped component with no module; the builder binds the IntegralExchangeView instance
 * directly, and AppComponent supplies the rest.
 */
package com.garralix.ptg.di.component;

import com.garralix.ptg.contract.IntegralExchangeView;
import com.garralix.ptg.mvp.ui.activity.IntegralExchangeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface IntegralExchangeComponent {
    void inject(IntegralExchangeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given instance the single IntegralExchangeView binding in this graph.
         */
        @BindsInstance
        Builder view(IntegralExchangeView view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails unless both view and appComponent were set.
         */
        IntegralExchangeComponent build();
    }
}
