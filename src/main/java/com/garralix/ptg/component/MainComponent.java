/*
 * Builds one presenter provider when the component is constructed, from the main module and the
 * app component, and gives its instance to MainActivity on each inject. The DoubleCheck wrapper
 * creates the presenter on the first inject and reuses it after that. Both builder values must be
 * set before build.
 */
package com.garralix.ptg.component;

import com.garralix.ptg.app.base.MyBaseActivity_MembersInjector;
import com.garralix.ptg.di.module.MainModule;
import com.garralix.ptg.di.module.MainModule_ProvideModelFactory;
import com.garralix.ptg.di.module.MainModule_ProvideViewFactory;
import com.garralix.ptg.mvp.model.MainModel_Factory;
import com.garralix.ptg.mvp.presenter.MainPresenter;
import com.garralix.ptg.mvp.presenter.MainPresenter_Factory;
import com.garralix.ptg.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wires MainActivity: its model behind MainModelContract, the activity as the view, and one presenter.
 */
public final class MainComponent {
    /**
     * Lazily created once, so repeated inject calls on this component all receive the same
     * presenter.
     */
    private Provider<MainPresenter> presenterProvider;

    private MainComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        this.presenterProvider =
                DoubleCheck.provider(
                        MainPresenter_Factory.create(
                                MainModule_ProvideModelFactory.create(
                                        builder.mainModule, MainModel_Factory.create(appComponent::repositoryManager)),
                                MainModule_ProvideViewFactory.create(builder.mainModule),
                                appComponent::rxErrorHandler));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The first call creates the presenter through the module's model and view providers; later
     * calls return the cached one.
     */
    public void inject(MainActivity activity) {
        MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private MainModule mainModule;

        private Builder() {}

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder mainModule(MainModule mainModule) {
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }

        /**
         * Both checks run before the constructor, which uses appComponent and mainModule at once;
         * a missing one throws IllegalStateException.
         */
        public MainComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
            return new MainComponent(this);
        }
    }
}
