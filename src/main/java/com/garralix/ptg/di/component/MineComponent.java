/*
 * Dagger component that adds MineModule's bindings on top of AppComponent for MineFragment.
 */
package com.garralix.ptg.di.component;

import com.garralix.ptg.di.module.MineModule;
import com.garralix.ptg.mvp.ui.fragment.MineFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.Component;

/**
 * Injects MineFragment's presenter (Dagger generates DaggerMineComponent).
 */
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {
    /**
     * Fills the fragment's injected fields from this graph.
     */
    void inject(MineFragment target);
}
