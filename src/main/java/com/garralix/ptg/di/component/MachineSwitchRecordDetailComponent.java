/*
 * Activity-scoped component with no module. Its builder binds a MachineSwitchRecordView for the
 * record detail screen, and AppComponent supplies the rest.
 */
package com.garralix.ptg.di.component;

import com.garralix.ptg.contract.MachineSwitchRecordView;
import com.garralix.ptg.mvp.ui.activity.MachineSwitchRecordDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface MachineSwitchRecordDetailComponent {
    void inject(MachineSwitchRecordDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * This instance becomes the only MachineSwitchRecordView binding here.
         */
        @BindsInstance
        Builder view(MachineSwitchRecordView view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws unless both view and appComponent were provided.
         */
        MachineSwitchRecordDetailComponent build();
    }
}
