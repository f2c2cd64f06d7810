/*
 * Builds the dependency graph for BankNameListActivity by hand. The Builder takes the app
 * component and a BranchView, and build requires both. initialize chains a single
 * BankNameListModel, fed by the repository manager, into a single BankNameListPresenter that also
 * gets the view and the RxJava error handler. inject puts that presenter into the activity.
 */
package com.garralix.ptg.component;

import com.garralix.ptg.app.base.MyBaseActivity_MembersInjector;
import com.garralix.ptg.contract.BranchView;
import com.garralix.ptg.contract.BankNameListModelContract;
import com.garralix.ptg.mvp.model.BankNameListModel;
import com.garralix.ptg.mvp.model.BankNameListModel_Factory;
import com.garralix.ptg.mvp.presenter.BankNameListPresenter;
import com.garralix.ptg.mvp.presenter.BankNameListPresenter_Factory;
import com.garralix.ptg.mvp.ui.activity.BankNameListActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wires BankNameListActivity: one bank list model behind BankNameListModelContract, the activity as the view, and one
 * presenter, reused on every inject call.
 */
public final class BankNameListComponent {
  private Provider<BankNameListPresenter> presenterProvider;

  private BankNameListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<BankNameListModel> modelProvider =
        DoubleCheck.provider(BankNameListModel_Factory.create(appComponent::repositoryManager));
    // Typed as the contract the presenter wants; every get returns the same model.
    Provider<BankNameListModelContract> contractModelProvider = modelProvider::get;
    this.presenterProvider =
        DoubleCheck.provider(
            BankNameListPresenter_Factory.create(
                contractModelProvider, InstanceFactory.create(builder.view), appComponent::rxErrorHandler));
  }

  public void inject(BankNameListActivity activity) {
    // Every inject on this component passes the same presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private BranchView view;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activity(BranchView view) {
      // The setter is named activity, but any non-null BranchView is accepted; null throws at
      // once.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public BankNameListComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Throws IllegalStateException unless both appComponent and activity were set.
      Preconditions.checkBuilderRequirement(view, BranchView.class);
      return new BankNameListComponent(this);
    }
  }
}
