/*
 * Builds one presenter provider when the component is constructed, from the day module and the app
 * component, and gives its instance to ProfitsDetailDayActivity on each inject. The presenter is
 * created on the first inject and then reused. Both builder values must be set before build.
 */
package com.garralix.ptg.component;

import com.garralix.ptg.app.base.MyBaseActivity_MembersInjector;
import com.garralix.ptg.di.module.ProfitsDetailDayModule;
import com.garralix.ptg.di.module.ProfitsDetailDayModule_ProvideModelFactory;
import com.garralix.ptg.di.module.ProfitsDetailDayModule_ProvideViewFactory;
import com.garralix.ptg.mvp.model.ProfitsDetailDayModel_Factory;
import com.garralix.ptg.mvp.presenter.ProfitsDetailDayPresenter;
import com.garralix.ptg.mvp.presenter.ProfitsDetailDayPresenter_Factory;
import com.garralix.ptg.mvp.ui.activity.ProfitsDetailDayActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wires ProfitsDetailDayActivity: its model behind ProfitsDetailDayModelContract, the activity as the view, and one
 * presenter.
 */
public final class ProfitsDetailDayComponent {
    /**
     * DoubleCheck caches the first presenter, so every inject on this component gets the same one.
     */
    private Provider<ProfitsDetailDayPresenter> presenterProvider;

    private ProfitsDetailDayComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        this.presenterProvider =
                DoubleCheck.provider(
                        ProfitsDetailDayPresenter_Factory.create(
                                ProfitsDetailDayModule_ProvideModelFactory.create(
                                        builder.module, ProfitsDetailDayModel_Factory.create(appComponent::repositoryManager)),
                                ProfitsDetailDayModule_ProvideViewFactory.create(builder.module),
                                appComponent::rxErrorHandler));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The first call runs the chain: the model factory goes into the module's model provider, and
     * that, the module's view provider and the error handler go into the presenter factory.
     */
    public void inject(ProfitsDetailDayActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        /**
         * Set through profitsDetailDayModule(); the module supplies both the model wrapper and the
         * view.
         */
        private ProfitsDetailDayModule module;

        private Builder() {}

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder profitsDetailDayModule(ProfitsDetailDayModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Both checks run before the constructor, which reads appComponent and module straight
         * away; a missing one throws IllegalStateException.
         */
        public ProfitsDetailDayComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(module, ProfitsDetailDayModule.class);
            return new ProfitsDetailDayComponent(this);
        }
    }
}
