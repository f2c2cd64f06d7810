/*
 * Activity-scoped component with no module: the builder binds the ExchangeRecordView itself, and
 * everything else comes from AppComponent.
 */
package com.garralix.ptg.di.component;

import com.garralix.ptg.contract.ExchangeRecordView;
import com.garralix.ptg.mvp.ui.activity.ExchangeRecordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface ExchangeRecordComponent {
    void inject(ExchangeRecordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed instance, so any request for ExchangeRecordView in this graph gets that
         * exact view.
         */
        @BindsInstance
        Builder view(ExchangeRecordView view);

        Builder appComponent(AppComponent appComponent);

        /**
         * View and appComponent must both be set before this, or Dagger's builder throws.
         */
        ExchangeRecordComponent build();
    }
}
