/*
 * Builds one presenter provider when the component is constructed, from the month module and the
 * app component, and gives its instance to ProfitsDetailMonthActivity on each inject. The
 * presenter is created on the first inject and then reused. Both builder values must be set before
 * build.
 */
package com.garralix.ptg.component;

import com.garralix.ptg.app.base.MyBaseActivity_MembersInjector;
import com.garralix.ptg.di.module.ProfitsDetailMonthModule;
import com.garralix.ptg.di.module.ProfitsDetailMonthModule_ProvideModelFactory;
import com.garralix.ptg.di.module.ProfitsDetailMonthModule_ProvideViewFactory;
import com.garralix.ptg.mvp.model.ProfitsDetailMonthModel_Factory;
import com.garralix.ptg.mvp.presenter.ProfitsDetailMonthPresenter;
import com.garralix.ptg.mvp.presenter.ProfitsDetailMonthPresenter_Factory;
import com.garralix.ptg.mvp.ui.activity.ProfitsDetailMonthActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wires ProfitsDetailMonthActivity: its model behind ProfitsDetailMonthModelContract, the activity as the view, and one
 * presenter.
 */
public final class ProfitsDetailMonthComponent {
    /**
     * DoubleCheck caches the first presenter, so repeated inject calls on this component share a
     * single instance.
     */
    private Provider<ProfitsDetailMonthPresenter> presenterProvider;

    private ProfitsDetailMonthComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        this.presenterProvider =
                DoubleCheck.provider(
                        ProfitsDetailMonthPresenter_Factory.create(
                                ProfitsDetailMonthModule_ProvideModelFactory.create(
                                        builder.module, ProfitsDetailMonthModel_Factory.create(appComponent::repositoryManager)),
                                ProfitsDetailMonthModule_ProvideViewFactory.create(builder.module),
                                appComponent::rxErrorHandler));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The first call runs the chain: the model factory goes into the module's model provider, and
     * that, the module's view provider and the error handler go into the presenter factory.
     */
    public void inject(ProfitsDetailMonthActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        /**
         * Set through profitsDetailMonthModule(); the module supplies both the model wrapper and
         * the view.
         */
        private ProfitsDetailMonthModule module;

        private Builder() {}

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder profitsDetailMonthModule(ProfitsDetailMonthModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Both checks run before the constructor, which reads appComponent and module straight
         * away; a missing one throws IllegalStateException.
         */
        public ProfitsDetailMonthComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(module, ProfitsDetailMonthModule.class);
            return new ProfitsDetailMonthComponent(this);
        }
    }
}
