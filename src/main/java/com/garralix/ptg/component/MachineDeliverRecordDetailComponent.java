/*
 * Builds, once per component, a model from the repository manager, Gson and application, and
 * exposes it through the OrderStatusApiModel contract. The presenter provider combines it with the
 * view given to the builder. The model and the presenter are both DoubleCheck providers, so each
 * is created on first use and then reused. The view comes straight from the builder, not from a
 * module.
 */
package com.garralix.ptg.component;

import com.garralix.ptg.app.base.MyBaseActivity_MembersInjector;
import com.garralix.ptg.contract.MachineDeliveryView;
import com.garralix.ptg.contract.OrderStatusApiModel;
import com.garralix.ptg.mvp.model.MachineDeliverRecordDetailModel;
import com.garralix.ptg.mvp.model.MachineDeliverRecordDetailModel_Factory;
import com.garralix.ptg.mvp.presenter.MachineDeliverRecordDetailPresenter;
import com.garralix.ptg.mvp.presenter.MachineDeliverRecordDetailPresenter_Factory;
import com.garralix.ptg.mvp.ui.activity.MachineDeliverRecordDetailActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wires MachineDeliverRecordDetailActivity: one detail model behind the OrderStatusApiModel contract, the activity as
 * the view, and one presenter, reused on every inject call.
 */
public final class MachineDeliverRecordDetailComponent {
  private Provider<MachineDeliverRecordDetailPresenter> presenterProvider;

  private MachineDeliverRecordDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The factory reads the three app services only when the model is first created, not while the
    // component is being built.
    Provider<MachineDeliverRecordDetailModel> modelProvider =
        DoubleCheck.provider(
            MachineDeliverRecordDetailModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // This adapter compiles only because the model class is assignable to OrderStatusApiModel.
    // Each call returns the same cached model.
    Provider<OrderStatusApiModel> contractModelProvider = modelProvider::get;
    // The view is fixed at build time; InstanceFactory returns that same object every time the
    // presenter factory asks for it.
    this.presenterProvider =
        DoubleCheck.provider(
            MachineDeliverRecordDetailPresenter_Factory.create(
                contractModelProvider, InstanceFactory.create(builder.view), appComponent::rxErrorHandler));
  }

  public void inject(MachineDeliverRecordDetailActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MachineDeliveryView view;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(MachineDeliveryView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Both the app component and the view are required, because initialize dereferences the first
     * and wraps the second.
     */
    public MachineDeliverRecordDetailComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, MachineDeliveryView.class);
      return new MachineDeliverRecordDetailComponent(this);
    }
  }
}
