/*
 * Builds, once per component, a record model from the repository manager and exposes it through
 * the FormApi contract. The presenter provider combines it with the view given to the builder. The
 * model and the presenter are both DoubleCheck providers, so each is created on first use and then
 * shared by every inject call. The view comes straight from the builder, not from a module.
 */
package com.garralix.ptg.component;

import com.garralix.ptg.app.base.MyBaseActivity_MembersInjector;
import com.garralix.ptg.contract.FormApi;
import com.garralix.ptg.contract.RecycleRecordView;
import com.garralix.ptg.mvp.model.MachineDeliverRecycleRecordModel;
import com.garralix.ptg.mvp.model.MachineDeliverRecycleRecordModel_Factory;
import com.garralix.ptg.mvp.presenter.MachineDeliverRecycleRecordPresenter;
import com.garralix.ptg.mvp.presenter.MachineDeliverRecycleRecordPresenter_Factory;
import com.garralix.ptg.mvp.ui.activity.MachineDeliverRecycleRecordActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wires MachineDeliverRecycleRecordActivity: one record model behind the FormApi contract, the activity as the view,
 * and one presenter, reused on every inject call.
 */
public final class MachineDeliverRecycleRecordComponent {
  private Provider<MachineDeliverRecycleRecordPresenter> presenterProvider;

  private MachineDeliverRecycleRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Needs only the repository manager, which is read when the model is first created.
    Provider<MachineDeliverRecycleRecordModel> modelProvider =
        DoubleCheck.provider(MachineDeliverRecycleRecordModel_Factory.create(appComponent::repositoryManager));
    // Narrows the provider's type to FormApi, which compiles only because the model class is
    // assignable to it. Each call returns the same cached model.
    Provider<FormApi> contractModelProvider = modelProvider::get;
    // The view is captured at build time; later builder changes do not reach this component.
    this.presenterProvider =
        DoubleCheck.provider(
            MachineDeliverRecycleRecordPresenter_Factory.create(
                contractModelProvider, InstanceFactory.create(builder.view), appComponent::rxErrorHandler));
  }

  public void inject(MachineDeliverRecycleRecordActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private RecycleRecordView view;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(RecycleRecordView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * A missing app component or view throws IllegalStateException before initialize can
     * dereference them.
     */
    public MachineDeliverRecycleRecordComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, RecycleRecordView.class);
      return new MachineDeliverRecycleRecordComponent(this);
    }
  }
}
