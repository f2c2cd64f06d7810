/*
 * Declares an activity-scoped Dagger component that injects MyMachineActivity from
 * MyMachineModule's bindings plus the app component's exposed services.
 */
package com.garralix.ptg.component;

import com.garralix.ptg.di.module.MyMachineModule;
import com.garralix.ptg.mvp.ui.activity.MyMachineActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MyMachineModule.class, dependencies = AppComponent.class)
public interface MyMachineComponent {
  void inject(MyMachineActivity activity);
}
