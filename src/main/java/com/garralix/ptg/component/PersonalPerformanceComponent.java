/*
 * Declares a Dagger component, with no scope annotation, that injects PersonalPerformanceActivity
 * using PersonalPerformanceModule and the app component.
 */
package com.garralix.ptg.component;

import com.garralix.ptg.di.module.PersonalPerformanceModule;
import com.garralix.ptg.mvp.ui.activity.PersonalPerformanceActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = PersonalPerformanceModule.class)
public interface PersonalPerformanceComponent {
  void inject(PersonalPerformanceActivity activity);
}
