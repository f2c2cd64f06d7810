/*
 * Builds one presenter provider when the component is constructed, from the login module and the
 * app component, and hands its instance to LoginActivity on each inject. The DoubleCheck wrapper
 * makes the presenter a single instance per component, created on the first inject. Both the app
 * component and the module must be set before build.
 */
package com.garralix.ptg.component;

import com.garralix.ptg.app.base.MyBaseActivity_MembersInjector;
import com.garralix.ptg.di.module.LoginModule;
import com.garralix.ptg.di.module.LoginModule_ProvideModelFactory;
import com.garralix.ptg.di.module.LoginModule_ProvideViewFactory;
import com.garralix.ptg.mvp.model.LoginModel_Factory;
import com.garralix.ptg.mvp.presenter.LoginPresenter;
import com.garralix.ptg.mvp.presenter.LoginPresenter_Factory;
import com.garralix.ptg.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wires LoginActivity: its model behind LoginModelContract, the activity as the view, and one presenter.
 */
public final class LoginComponent {
    /**
     * Created on first get() and then reused, so every inject on this component receives the same
     * presenter.
     */
    private Provider<LoginPresenter> presenterProvider;

    private LoginComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        this.presenterProvider =
                DoubleCheck.provider(
                        LoginPresenter_Factory.create(
                                LoginModule_ProvideModelFactory.create(
                                        builder.loginModule, LoginModel_Factory.create(appComponent::repositoryManager)),
                                LoginModule_ProvideViewFactory.create(builder.loginModule),
                                appComponent::rxErrorHandler));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Two activities injected through one component would share one presenter.
     */
    public void inject(LoginActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private LoginModule loginModule;

        private Builder() {}

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder loginModule(LoginModule loginModule) {
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        /**
         * Both checks run before the constructor, which dereferences appComponent and builds the
         * providers; a missing value throws IllegalStateException here instead of failing later.
         */
        public LoginComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
            return new LoginComponent(this);
        }
    }
}
