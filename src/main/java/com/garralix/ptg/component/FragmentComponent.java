/*
 * Injects a presenter into HomeFragment or DiscoverFragment, using whichever page module the
 * builder was given and shared services from the app component. Discover also takes the
 * application, image loader and app manager. The component keeps the builder itself and builds a
 * presenter's factory chain inside each inject call, so nothing is cached between calls. Only the
 * app component is checked at build; a page module is checked only when its page is injected.
 */
package com.garralix.ptg.component;

import com.garralix.ptg.app.base.MyBaseFragment_MembersInjector;
import com.garralix.ptg.di.module.DiscoverModule;
import com.garralix.ptg.di.module.DiscoverModule_ProvideModelFactory;
import com.garralix.ptg.di.module.DiscoverModule_ProvideViewFactory;
import com.garralix.ptg.di.module.HomeModule;
import com.garralix.ptg.di.module.HomeModule_ProvideModelFactory;
import com.garralix.ptg.di.module.HomeModule_ProvideViewFactory;
import com.garralix.ptg.mvp.model.DiscoverModel_Factory;
import com.garralix.ptg.mvp.model.HomeModel_Factory;
import com.garralix.ptg.mvp.presenter.DiscoverPresenter_Factory;
import com.garralix.ptg.mvp.presenter.HomePresenter_Factory;
import com.garralix.ptg.mvp.ui.fragment.DiscoverFragment;
import com.garralix.ptg.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Wires the home and discover tab pages: the module given (HomeModule or DiscoverModule) names the page, its model
 * and its presenter.
 */
public final class FragmentComponent {
    /**
     * Read again on every inject call, so setters called on the same builder after build() still
     * change what later injections use.
     */
    private final Builder builder;

    private FragmentComponent(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Throws IllegalStateException when no HomeModule was set, even though build() succeeded. The
     * model factory is wrapped by the module's model provider, that and the module's view provider
     * feed the presenter factory, and get() is called once on the result.
     */
    public void inject(HomeFragment fragment) {
        Preconditions.checkBuilderRequirement(builder.homeModule, HomeModule.class);
        AppComponent appComponent = builder.appComponent;
        MyBaseFragment_MembersInjector.injectMPresenter(fragment,
                HomePresenter_Factory.create(
                        HomeModule_ProvideModelFactory.create(builder.homeModule, HomeModel_Factory.create(appComponent::repositoryManager)),
                        HomeModule_ProvideViewFactory.create(builder.homeModule),
                        appComponent::rxErrorHandler).get());
    }

    /**
     * Same chain as the home page. The presenter factory also takes the application, image loader
     * and app manager, each read from the app component only when the factory asks for it.
     */
    public void inject(DiscoverFragment fragment) {
        Preconditions.checkBuilderRequirement(builder.discoverModule, DiscoverModule.class);
        AppComponent appComponent = builder.appComponent;
        MyBaseFragment_MembersInjector.injectMPresenter(fragment,
                DiscoverPresenter_Factory.create(
                        DiscoverModule_ProvideModelFactory.create(builder.discoverModule, DiscoverModel_Factory.create(appComponent::repositoryManager)),
                        DiscoverModule_ProvideViewFactory.create(builder.discoverModule),
                        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager).get());
    }

    public static final class Builder {
        /**
         * Method references on this object serve as the lazy providers for the repository manager,
         * error handler and other services.
         */
        private AppComponent appComponent;

        /**
         * Optional at build time and checked only by the inject method for the home page.
         */
        private HomeModule homeModule;

        /**
         * Optional at build time, so one component built with both modules can serve both pages.
         */
        private DiscoverModule discoverModule;

        private Builder() {}

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder homeModule(HomeModule homeModule) {
            this.homeModule = Preconditions.checkNotNull(homeModule);
            return this;
        }

        public Builder discoverModule(DiscoverModule discoverModule) {
            this.discoverModule = Preconditions.checkNotNull(discoverModule);
            return this;
        }

        /**
         * Only the app component is required here; a missing page module shows up later, at
         * inject.
         */
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new FragmentComponent(this);
        }
    }
}
