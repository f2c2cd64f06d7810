/*
 * Builds the dependency graph for DiscoverShareActivity by hand. The Builder takes the app
 * component and an EmptyView, and build requires both. initialize makes one DiscoverShareModel
 * from the repository manager and one presenter. The presenter gets the model, the view, the error
 * handler, the application, the image loader and the app manager. inject gives the activity that
 * presenter.
 */
package com.garralix.ptg.component;

import com.garralix.ptg.app.base.MyBaseActivity_MembersInjector;
import com.garralix.ptg.contract.EmptyView;
import com.garralix.ptg.contract.DiscoverShareDataSource;
import com.garralix.ptg.mvp.model.DiscoverShareModel;
import com.garralix.ptg.mvp.model.DiscoverShareModel_Factory;
import com.garralix.ptg.mvp.presenter.DiscoverSharePresenter;
import com.garralix.ptg.mvp.presenter.DiscoverSharePresenter_Factory;
import com.garralix.ptg.mvp.ui.activity.DiscoverShareActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wires DiscoverShareActivity:
 * the share model behind the DiscoverShareDataSource contract, the activity as
 * the view, and one presenter, reused on every inject call.
 */
public final class DiscoverShareComponent {
  private Provider<DiscoverSharePresenter> presenterProvider;

  private DiscoverShareComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<DiscoverShareModel> modelProvider =
        DoubleCheck.provider(DiscoverShareModel_Factory.create(appComponent::repositoryManager));
    // The same model seen through the DiscoverShareDataSource contract the presenter takes.
    Provider<DiscoverShareDataSource> contractModelProvider = modelProvider::get;
    // The presenter is built on the first inject, and the app-wide objects are read from the app
    // component at that moment.
    this.presenterProvider =
        DoubleCheck.provider(
            DiscoverSharePresenter_Factory.create(
                contractModelProvider, InstanceFactory.create(builder.view), appComponent::rxErrorHandler,
                appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public void inject(DiscoverShareActivity activity) {
    // Every inject on this component receives the same presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private EmptyView view;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activity(EmptyView view) {
      // Any non-null EmptyView is accepted; null throws a NullPointerException at once.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DiscoverShareComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Throws IllegalStateException if no view was set, before initialize runs.
      Preconditions.checkBuilderRequirement(view, EmptyView.class);
      return new DiscoverShareComponent(this);
    }
  }
}
