/*
 * A Dagger-style component written out by hand. The Builder collects an AppComponent and a
 * PartnerDetailModule, and build checks that both were given. The constructor chains the factories
 * into one presenter provider: PartnerDetailModel takes the repository manager, the module exposes
 * it as the model contract and gives the view, and PartnerDetailPresenter also takes the error
 * handler. This presenter takes fewer app-level dependencies than DataComponent's. inject hands
 * that presenter to the activity.
 */
package com.garralix.ptg.di.component;

import com.garralix.ptg.app.base.MyBaseActivity_MembersInjector;
import com.garralix.ptg.di.module.PartnerDetailModule;
import com.garralix.ptg.di.module.PartnerDetailModule_ProvideModelFactory;
import com.garralix.ptg.di.module.PartnerDetailModule_ProvideViewFactory;
import com.garralix.ptg.mvp.model.PartnerDetailModel_Factory;
import com.garralix.ptg.mvp.presenter.PartnerDetailPresenter;
import com.garralix.ptg.mvp.presenter.PartnerDetailPresenter_Factory;
import com.garralix.ptg.mvp.ui.activity.PartnerDetailActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wires PartnerDetailActivity: its model behind BonusApiModel, the activity as the view, and one presenter.
 */
public final class PartnerDetailComponent {
    /**
     * Wrapped in DoubleCheck, so one presenter is built lazily and then shared by every inject
     * call on this component instance.
     */
    private Provider<PartnerDetailPresenter> presenterProvider;

    private PartnerDetailComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // Method references to AppComponent delay reading the repository manager and error handler
        // until the presenter is first requested.
        this.presenterProvider =
                DoubleCheck.provider(
                        PartnerDetailPresenter_Factory.create(
                                PartnerDetailModule_ProvideModelFactory.create(
                                        builder.partnerDetailModule, PartnerDetailModel_Factory.create(appComponent::repositoryManager)),
                                PartnerDetailModule_ProvideViewFactory.create(builder.partnerDetailModule),
                                appComponent::rxErrorHandler));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PartnerDetailActivity activity) {
        // Goes through MyBaseActivity's member injector, because the presenter field is declared
        // on that base class.
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private PartnerDetailModule partnerDetailModule;

        private Builder() {}

        public Builder appComponent(AppComponent appComponent) {
            // A null AppComponent is rejected here at once, not deferred to build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder partnerDetailModule(PartnerDetailModule partnerDetailModule) {
            // A null module fails at this setter.
            this.partnerDetailModule = Preconditions.checkNotNull(partnerDetailModule);
            return this;
        }

        public PartnerDetailComponent build() {
            // Both inputs are required, and build throws if either setter was skipped.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(partnerDetailModule, PartnerDetailModule.class);
            return new PartnerDetailComponent(this);
        }
    }
}
