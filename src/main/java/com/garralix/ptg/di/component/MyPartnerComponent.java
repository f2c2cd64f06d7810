package com.garralix.ptg.di.component;

import com.garralix.ptg.di.module.MyPartnerModule;
import com.garralix.ptg.mvp.ui.activity.MyPartnerActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.Component;

/**
 * Wires MyPartnerActivity: the team list model, the activity as the view, one presenter.
 */
@Component(dependencies = AppComponent.class, modules = MyPartnerModule.class)
public interface MyPartnerComponent {
    /**
     * With no scope annotation, this component cannot hold activity-scoped bindings.
     */
    void inject(MyPartnerActivity activity);
}
