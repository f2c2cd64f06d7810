/*
 * Wires the presenter that WalletTakeMoneyDetailActivity receives. The public Builder collects a
 * WalletTakeMoneyDetailModule and the app component, and build throws if either is missing.
 * initialize then caches the concrete model and passes it through the module, which also supplies
 * the TakeMoneyDetailView. The presenter factory combines those with error handling, image
 * loading, the application and the app manager. Every provider above the app-component forwarders
 * is wrapped in DoubleCheck, so one component instance builds each model, view and presenter at
 * most once.
 */
package com.garralix.ptg.component;

import android.app.Application;

import com.google.gson.Gson;
import com.garralix.ptg.app.base.MyBaseActivity_MembersInjector;
import com.garralix.ptg.contract.WalletTakeMoneyDetailModelContract;
import com.garralix.ptg.contract.TakeMoneyDetailView;
import com.garralix.ptg.di.module.WalletTakeMoneyDetailModule;
import com.garralix.ptg.di.module.WalletTakeMoneyDetailModule_ProvideModelFactory;
import com.garralix.ptg.di.module.WalletTakeMoneyDetailModule_ProvideViewFactory;
import com.garralix.ptg.mvp.model.WalletTakeMoneyDetailModel;
import com.garralix.ptg.mvp.model.WalletTakeMoneyDetailModel_Factory;
import com.garralix.ptg.mvp.presenter.WalletTakeMoneyDetailPresenter;
import com.garralix.ptg.mvp.presenter.WalletTakeMoneyDetailPresenter_Factory;
import com.garralix.ptg.mvp.ui.activity.WalletTakeMoneyDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WalletTakeMoneyDetailComponent implements WalletTakeMoneyDetailInjector {
  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private GsonProvider gsonProvider;

  private ServiceManagerProvider serviceManagerProvider;

  /**
   * Concrete model, cached; read only by the module's model factory, never by the presenter
   * factory directly.
   */
  private Provider<WalletTakeMoneyDetailModel> modelProvider;

  private Provider<WalletTakeMoneyDetailModelContract> takeMoneyServiceProvider;

  /**
   * Holds the TakeMoneyDetailView supplied by the module, cached.
   */
  private Provider<TakeMoneyDetailView> repositoryProvider;

  /**
   * Cached presenter; every inject call on this component receives the same object.
   */
  private Provider<WalletTakeMoneyDetailPresenter> presenterProvider;

  /**
   * Private, so only build calls it, and only after module and appComponent are non-null.
   */
  private WalletTakeMoneyDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider objects it is given at creation, so each provider has to be
   * assigned before the factory that takes it. Moving the model factory above the three
   * forwarders, or the presenter factory above any of its inputs, would capture null fields. No
   * app-component getter is called until the first presenterProvider.get.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // On the first get the model is built from the repository manager, Gson and Application; later
    // gets return that same model.
    this.modelProvider =
        DoubleCheck.provider(
            WalletTakeMoneyDetailModel_Factory.create(
                serviceManagerProvider, gsonProvider, applicationProvider));
    // The module exposes the concrete model as WalletTakeMoneyDetailModelContract, and this provider is what the
    // presenter receives. It is wrapped so that one instance is reused inside this component.
    this.takeMoneyServiceProvider =
        DoubleCheck.provider(
            WalletTakeMoneyDetailModule_ProvideModelFactory.create(builder.module, modelProvider));
    // The view comes from the module alone, cached so the presenter and any other caller see one
    // view object.
    this.repositoryProvider =
        DoubleCheck.provider(WalletTakeMoneyDetailModule_ProvideViewFactory.create(builder.module));
    // These three forwarders feed only the presenter factory.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Argument order follows WalletTakeMoneyDetailPresenter_Factory.create: contract model, view,
    // error handler, application, image loader, app manager. A first get asks the contract
    // provider, which asks the cached model, which calls repositoryManager, gson and application;
    // the finished presenter is then stored.
    this.presenterProvider =
        DoubleCheck.provider(
            WalletTakeMoneyDetailPresenter_Factory.create(
                takeMoneyServiceProvider,
                repositoryProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private WalletTakeMoneyDetailActivity injectWalletTakeMoneyDetailActivity(
      WalletTakeMoneyDetailActivity instance) {
    // Because the provider is cached, injecting a second activity through the same component hands
    // it the presenter the first one got.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WalletTakeMoneyDetailActivity activity) {
    injectWalletTakeMoneyDetailActivity(activity);
  }

  /**
   * Setters can be called in any order and return this; nothing is validated as a whole until
   * build.
   */
  public static final class Builder {
    private WalletTakeMoneyDetailModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * A null app component throws NullPointerException here, so build's check only catches a
     * setter that was never called.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WalletTakeMoneyDetailInjector build() {
      // The module is checked first, so with neither setter called the message is
      // WalletTakeMoneyDetailModule's canonical name followed by " must be set".
      if (module == null) {
        throw new IllegalStateException(
            WalletTakeMoneyDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new WalletTakeMoneyDetailComponent(this);
    }

    public Builder module(WalletTakeMoneyDetailModule module) {
      // The module goes through Preconditions.checkNotNull before it is stored.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Each get asks the app component again, so nothing is cached at this level. Preconditions.checkNotNull is given
   * a message for a null result.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // Feeds only the presenter factory, as its last argument.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the presenter factory, as its fifth argument.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the presenter factory, as its third argument.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The one forwarder both factories use: third argument to the model and fourth to the presenter.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the model factory, as its second argument.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the model factory, as its first argument, with the object from repositoryManager().
   */
  private static class ServiceManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ServiceManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
