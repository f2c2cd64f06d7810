/*
 * Wires the objects that give CertificateActivity its presenter. The Builder collects a
 * CertificateModule and the app component, and build refuses to continue if either is absent. The
 * private constructor then runs initialize once. Forwarders to the app component feed the model
 * factory. The module turns the cached model into the SimpleApiModel contract and supplies the
 * view, and the presenter factory combines those with the shared app services. Because the
 * presenter provider is wrapped in DoubleCheck, every inject call on one component instance hands
 * out the same presenter.
 */
package com.garralix.ptg.component;

import android.app.Application;

import com.google.gson.Gson;
import com.garralix.ptg.app.base.MyBaseActivity_MembersInjector;
import com.garralix.ptg.contract.SimpleApiModel;
import com.garralix.ptg.contract.CertificateView;
import com.garralix.ptg.di.module.CertificateModule;
import com.garralix.ptg.di.module.CertificateModule_ProvideModelFactory;
import com.garralix.ptg.di.module.CertificateModule_ProvideViewFactory;
import com.garralix.ptg.mvp.model.CertificateModel;
import com.garralix.ptg.mvp.model.CertificateModel_Factory;
import com.garralix.ptg.mvp.presenter.CertificatePresenter;
import com.garralix.ptg.mvp.presenter.CertificatePresenter_Factory;
import com.garralix.ptg.mvp.ui.activity.CertificateActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CertificateComponent implements CertificateInjector {
  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private GsonProvider gsonProvider;

  private ServiceManagerProvider serviceManagerProvider;

  private dagger.internal.Provider<CertificateModel> modelProvider;

  /**
   * The module's SimpleApiModel form of the cached model; the presenter factory takes this
   * provider, never modelProvider itself.
   */
  private dagger.internal.Provider<SimpleApiModel> contractModelProvider;

  private dagger.internal.Provider<CertificateView> viewProvider;

  private dagger.internal.Provider<CertificatePresenter> presenterProvider;

  /**
   * Private, so only Builder.build reaches it, and initialize always sees a builder whose module
   * and appComponent have passed the null checks.
   */
  private CertificateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory call keeps the provider objects passed to it at that moment, so every provider
   * must be assigned before the factory that takes it. Moving the model factory above the three
   * forwarders would hand it null fields. Nothing is fetched here; the first real work happens on
   * the first presenterProvider.get.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck builds the CertificateModel on its first get from the repository manager, Gson
    // and Application, then returns that same object on later gets.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            CertificateModel_Factory.create(
                serviceManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider =
        dagger.internal.DoubleCheck.provider(CertificateModule_ProvideModelFactory.create(builder.module, modelProvider));
    this.viewProvider = dagger.internal.DoubleCheck.provider(CertificateModule_ProvideViewFactory.create(builder.module));
    // These three forwarders feed only the presenter factory, so they only have to exist before it
    // is created.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Argument order follows CertificatePresenter_Factory.create: contract model, view, error
    // handler, application, image loader, app manager. A first get reaches the contract, which
    // reaches the model and through it the repositoryManager, gson and application getters.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            CertificatePresenter_Factory.create(
                contractModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private CertificateActivity injectCertificateActivity(CertificateActivity instance) {
    // Injecting two activities through one component gives both the same presenter object, since
    // presenterProvider is cached.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CertificateActivity activity) {
    injectCertificateActivity(activity);
  }

  /**
   * Setters may be called in any order, and each returns this for chaining; only build checks
   * completeness.
   */
  public static final class Builder {
    private CertificateModule module;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null argument here, so build's
     * own null checks only catch a setter that was never called.
     */
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first, so with neither setter called the thrown message is
     * CertificateModule's canonical name followed by " must be set".
     */
    public CertificateInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            CertificateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CertificateComponent(this);
    }

    public Builder module(CertificateModule module) {
      // The module goes through Preconditions.checkNotNull before it is stored.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Each provider forwards to an app component getter on every get call. Preconditions.checkNotNull
   * is passed a message for a null result.
   */
  private static class AppManagerProvider implements dagger.internal.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // Feeds only the presenter factory, as its last argument.
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the presenter factory, as its fifth argument.
   */
  private static class ImageLoaderProvider implements dagger.internal.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the presenter factory, as its third argument.
   */
  private static class RxErrorHandlerProvider implements dagger.internal.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The one forwarder shared by both factories: third argument to the model and fourth to the
   * presenter.
   */
  private static class ApplicationProvider implements dagger.internal.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the model factory, as its second argument.
   */
  private static class GsonProvider implements dagger.internal.Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the model factory, as its first argument, with the object returned by
   * repositoryManager().
   */
  private static class ServiceManagerProvider implements dagger.internal.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ServiceManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
