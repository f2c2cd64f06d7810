/*
 * Builds the dependency graph for AddAndChangeBankActivity by hand. The Builder collects the app
 * component and the module, and build checks that both were set. initialize then links factories:
 * the model gets the repository manager, and the presenter gets the model, the module's view and
 * the error handler. DoubleCheck makes the model and the presenter each built once per component,
 * on first use, and inject hands that presenter to the activity.
 */
package com.garralix.ptg.component;

import com.garralix.ptg.app.base.MyBaseActivity_MembersInjector;
import com.garralix.ptg.contract.AddAndChangeBankModelContract;
import com.garralix.ptg.di.module.AddAndChangeBankModule;
import com.garralix.ptg.di.module.AddAndChangeBankModule_ProvideViewFactory;
import com.garralix.ptg.mvp.model.AddAndChangeBankModel;
import com.garralix.ptg.mvp.model.AddAndChangeBankModel_Factory;
import com.garralix.ptg.mvp.presenter.AddAndChangeBankPresenter;
import com.garralix.ptg.mvp.presenter.AddAndChangeBankPresenter_Factory;
import com.garralix.ptg.mvp.ui.activity.AddAndChangeBankActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wires AddAndChangeBankActivity: the card change model behind AddAndChangeBankModelContract, the view from
 * AddAndChangeBankModule, and one presenter, reused on every inject call.
 */
public final class BankActivityComponent implements AddAndChangeBankComponent {
  /**
   * Set once in initialize. Its first get builds the presenter, and every later get returns the
   * same one.
   */
  private Provider<AddAndChangeBankPresenter> presenterProvider;

  private BankActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    Provider<AddAndChangeBankModel> modelProvider =
        DoubleCheck.provider(AddAndChangeBankModel_Factory.create(appComponent::repositoryManager));
    // Adapts the model provider to the contract type the presenter factory takes; it returns the
    // same model instance.
    Provider<AddAndChangeBankModelContract> contractModelProvider = modelProvider::get;
    this.presenterProvider =
        DoubleCheck.provider(
            AddAndChangeBankPresenter_Factory.create(
                contractModelProvider,
                AddAndChangeBankModule_ProvideViewFactory.create(builder.addAndChangeBankModule),
                appComponent::rxErrorHandler));
  }

  @Override
  public void inject(AddAndChangeBankActivity activity) {
    // Sets the activity's mPresenter through the base activity's injector; injecting two
    // activities gives both the same presenter.
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private AddAndChangeBankModule addAndChangeBankModule;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here at once with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder addAndChangeBankModule(AddAndChangeBankModule addAndChangeBankModule) {
      this.addAndChangeBankModule = Preconditions.checkNotNull(addAndChangeBankModule);
      return this;
    }

    public BankActivityComponent build() {
      // Throws IllegalStateException if either setter was never called, before any factory is
      // created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(addAndChangeBankModule, AddAndChangeBankModule.class);
      return new BankActivityComponent(this);
    }
  }
}
