/*
 * A Dagger-style component written out by hand. The Builder collects an AppComponent and a
 * DataModule, and build refuses to run unless both are set. The constructor then chains the
 * factories into one presenter provider: DataModel takes the repository manager, DataModule turns
 * it into the model contract and gives the view, and DataPresenter also takes the error handler,
 * application, image loader and app manager. inject is the only way out, and it hands that
 * presenter to a DataFragment.
 */
package com.garralix.ptg.di.component;

import com.garralix.ptg.app.base.MyBaseFragment_MembersInjector;
import com.garralix.ptg.di.module.DataModule;
import com.garralix.ptg.di.module.DataModule_ProvideModelFactory;
import com.garralix.ptg.di.module.DataModule_ProvideViewFactory;
import com.garralix.ptg.mvp.model.DataModel_Factory;
import com.garralix.ptg.mvp.presenter.DataPresenter;
import com.garralix.ptg.mvp.presenter.DataPresenter_Factory;
import com.garralix.ptg.mvp.ui.fragment.DataFragment;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wires the data tab: its model behind DataModelContract, the page as the view, and one presenter.
 */
public final class DataComponent {
    /**
     * Wrapped in DoubleCheck, so the first get builds the presenter and every later inject on the
     * same component reuses that one instance.
     */
    private Provider<DataPresenter> presenterProvider;

    private DataComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // AppComponent accessors are passed as method references, so repositoryManager,
        // rxErrorHandler and the others are only read when the presenter is first built, not at
        // construction.
        this.presenterProvider =
                DoubleCheck.provider(
                        DataPresenter_Factory.create(
                                DataModule_ProvideModelFactory.create(
                                        builder.dataModule, DataModel_Factory.create(appComponent::repositoryManager)),
                                DataModule_ProvideViewFactory.create(builder.dataModule),
                                appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(DataFragment fragment) {
        // Sets the presenter through MyBaseFragment's member injector, because the presenter field
        // lives on that base class.
        MyBaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private DataModule dataModule;

        private Builder() {}

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws at once on null, so a bad argument fails at this setter and not
            // later inside build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder dataModule(DataModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        public DataComponent build() {
            // Both inputs are required, and build throws if either setter was never called.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(dataModule, DataModule.class);
            return new DataComponent(this);
        }
    }
}
