/*
 * Activity-scoped component with no module. The builder binds the SearchResultView instance, and
 * the remaining dependencies come from AppComponent.
 */
package com.garralix.ptg.di.component;

import com.garralix.ptg.contract.SearchResultView;
import com.garralix.ptg.mvp.ui.activity.MachineSearchPersonActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface MachineSearchPersonComponent {
    void inject(MachineSearchPersonActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Registers the passed instance as this graph's only SearchResultView.
         */
        @BindsInstance
        Builder view(SearchResultView view);

        Builder appComponent(AppComponent appComponent);

        /**
         * View and appComponent must be set, or build throws.
         */
        MachineSearchPersonComponent build();
    }
}
