/*
 * Builds the dependency graph for DiscoverRankHomeActivity by hand. The Builder takes the app
 * component and a DiscoverRankHomeView, and build requires both. initialize makes one
 * DiscoverRankHomeModel from the repository manager and one presenter. The presenter gets the
 * model, the view, the error handler, the application, the image loader and the app manager.
 * inject hands that presenter to the activity.
 */
package com.garralix.ptg.component;

import com.garralix.ptg.app.base.MyBaseActivity_MembersInjector;
import com.garralix.ptg.contract.DiscoverRankHomeView;
import com.garralix.ptg.contract.DiscoverRankHomeDataSource;
import com.garralix.ptg.mvp.model.DiscoverRankHomeModel;
import com.garralix.ptg.mvp.model.DiscoverRankHomeModel_Factory;
import com.garralix.ptg.mvp.presenter.DiscoverRankHomePresenter;
import com.garralix.ptg.mvp.presenter.DiscoverRankHomePresenter_Factory;
import com.garralix.ptg.mvp.ui.activity.DiscoverRankHomeActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wires DiscoverRankHomeActivity:
 * the default rank model behind the DiscoverRankHomeDataSource contract, the activity as
 * the view, and one presenter, reused on every inject call.
 */
public final class DiscoverRankHomeComponent {
  private Provider<DiscoverRankHomePresenter> presenterProvider;

  private DiscoverRankHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<DiscoverRankHomeModel> modelProvider =
        DoubleCheck.provider(DiscoverRankHomeModel_Factory.create(appComponent::repositoryManager));
    // Exposes the model under its contract type; every get returns the same instance.
    Provider<DiscoverRankHomeDataSource> contractModelProvider = modelProvider::get;
    // Beyond the model and view, the presenter's factory gets four app-wide objects, each looked
    // up from the app component only when the presenter is built.
    this.presenterProvider =
        DoubleCheck.provider(
            DiscoverRankHomePresenter_Factory.create(
                contractModelProvider, InstanceFactory.create(builder.view), appComponent::rxErrorHandler,
                appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public void inject(DiscoverRankHomeActivity activity) {
    // The first inject builds the presenter, and later injects reuse it.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private DiscoverRankHomeView view;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activity(DiscoverRankHomeView view) {
      // Takes any non-null DiscoverRankHomeView; null throws a NullPointerException at once.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DiscoverRankHomeComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Throws IllegalStateException if the view was never set, so no component is built without
      // one.
      Preconditions.checkBuilderRequirement(view, DiscoverRankHomeView.class);
      return new DiscoverRankHomeComponent(this);
    }
  }
}
