/*
 * Builds, once per component, a notice model from the repository manager and exposes it through
 * NoticeListModelContract. The presenter provider combines it with the view taken from
 * NoticeListModule. Model and presenter are both DoubleCheck providers, created on first use and
 * then shared. The module's provideView() is called while the component is being constructed, not
 * when the presenter is first needed.
 */
package com.garralix.ptg.component;

import com.garralix.ptg.app.base.MyBaseActivity_MembersInjector;
import com.garralix.ptg.contract.NoticeListModelContract;
import com.garralix.ptg.di.module.NoticeListModule;
import com.garralix.ptg.mvp.model.NoticeListModel;
import com.garralix.ptg.mvp.model.NoticeListModel_Factory;
import com.garralix.ptg.mvp.presenter.NoticeListPresenter;
import com.garralix.ptg.mvp.presenter.NoticeListPresenter_Factory;
import com.garralix.ptg.mvp.ui.activity.NoticeListActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wires NoticeListActivity: the notice model behind NoticeListModelContract, the view from NoticeListModule, and one
 * presenter, reused on every inject call.
 */
public final class NoticeListComponent {
  private Provider<NoticeListPresenter> presenterProvider;

  private NoticeListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // The repository manager is read only when the model is first created.
    Provider<NoticeListModel> modelProvider =
        DoubleCheck.provider(NoticeListModel_Factory.create(appComponent::repositoryManager));
    // Compiles only because the model class is assignable to the contract, and every call returns
    // the same cached model.
    Provider<NoticeListModelContract> contractModelProvider = modelProvider::get;
    // provideView() runs right here, once per component. Its result is kept for the component's
    // lifetime, and InstanceFactory does not accept a null view.
    this.presenterProvider =
        DoubleCheck.provider(
            NoticeListPresenter_Factory.create(
                contractModelProvider,
                InstanceFactory.create(builder.noticeListModule.provideView()),
                appComponent::rxErrorHandler));
  }

  public void inject(NoticeListActivity activity) {
    MyBaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private NoticeListModule noticeListModule;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder noticeListModule(NoticeListModule noticeListModule) {
      this.noticeListModule = Preconditions.checkNotNull(noticeListModule);
      return this;
    }

    /**
     * Both values are required, because initialize reads the app component and calls into the
     * module.
     */
    public NoticeListComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(noticeListModule, NoticeListModule.class);
      return new NoticeListComponent(this);
    }
  }
}
