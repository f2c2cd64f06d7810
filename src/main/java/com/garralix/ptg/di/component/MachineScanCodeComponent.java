/*
 * Activity-scoped component with no module. The scan screen's ResultView is bound by the builder,
 * and AppComponent supplies everything else.
 */
package com.garralix.ptg.di.component;

import com.garralix.ptg.contract.ResultView;
import com.garralix.ptg.mvp.ui.activity.MachineScanCodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface MachineScanCodeComponent {
    void inject(MachineScanCodeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Any dependency asking for ResultView receives this exact instance.
         */
        @BindsInstance
        Builder view(ResultView view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both builder inputs are required before build.
         */
        MachineScanCodeComponent build();
    }
}
