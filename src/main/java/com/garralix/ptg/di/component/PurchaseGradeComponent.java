package com.garralix.ptg.di.component;

import com.garralix.ptg.di.module.PurchaseGradeModule;
import com.garralix.ptg.mvp.ui.activity.PurchaseGradeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Wires PurchaseGradeActivity: the grade model (one per activity scope), the activity as the view, one presenter.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PurchaseGradeModule.class)
public interface PurchaseGradeComponent {
    void inject(PurchaseGradeActivity activity);
}
