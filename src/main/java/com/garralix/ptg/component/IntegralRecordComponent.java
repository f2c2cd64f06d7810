/*
 * Declares an activity-scoped Dagger component that injects IntegralRecordActivity, drawing shared
 * services from the app component.
 */
package com.garralix.ptg.component;

import com.garralix.ptg.contract.IntegralRecordView;
import com.garralix.ptg.mvp.ui.activity.IntegralRecordActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = com.jess.arms.di.component.AppComponent.class)
public interface IntegralRecordComponent {
  void inject(IntegralRecordActivity activity);

  @Component.Builder
  interface Builder {
    /**
     * The view passed here is bound as is into the graph, and Dagger requires it before build.
     */
    @BindsInstance
    Builder view(IntegralRecordView view);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    IntegralRecordComponent build();
  }
}
