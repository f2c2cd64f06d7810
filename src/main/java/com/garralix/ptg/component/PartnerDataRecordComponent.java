/*
 * Wires the presenter that PartnerDataRecordActivity receives. Callers see only the
 * PartnerDataRecordInjector.Builder interface. Its hidden implementation takes the app component
 * and a PartnerDataView instance, and build rejects either if left unset. initialize then binds
 * the view instance directly, caches a PartnerDataRecordModel built from app-component services,
 * and caches a presenter made from the model, the view and further app services. No module class
 * sits between model and presenter, so the concrete model provider goes straight to the presenter
 * factory.
 */
package com.garralix.ptg.component;

import android.app.Application;

import com.google.gson.Gson;
import com.garralix.ptg.app.base.MyBaseActivity_MembersInjector;
import com.garralix.ptg.mvp.model.PartnerDataRecordModel;
import com.garralix.ptg.mvp.model.PartnerDataRecordModel_Factory;
import com.garralix.ptg.mvp.presenter.PartnerDataRecordPresenter;
import com.garralix.ptg.mvp.presenter.PartnerDataRecordPresenter_Factory;
import com.garralix.ptg.mvp.ui.activity.PartnerDataRecordActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PartnerDataRecordComponent implements PartnerDataRecordInjector {
  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private GsonProvider gsonProvider;

  private ServiceManagerProvider serviceManagerProvider;

  /**
   * Concrete model, cached; passed to the presenter factory directly rather than through a
   * contract provider.
   */
  private dagger.internal.Provider<PartnerDataRecordModel> modelProvider;

  /**
   * Yields the PartnerDataView handed to Builder.module.
   */
  private dagger.internal.Provider<com.garralix.ptg.contract.PartnerDataView> dataProvider;

  private dagger.internal.Provider<PartnerDataRecordPresenter> presenterProvider;

  /**
   * Returns the private Builder behind its interface type, so code outside this class configures
   * it only through PartnerDataRecordInjector.Builder.
   */
  public static PartnerDataRecordInjector.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory keeps the provider objects it receives. The three
   * forwarders must exist before the model factory, and every provider the presenter factory takes
   * must be assigned before that factory is created, or it would capture nulls.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Wrapped by DoubleCheck.provider so that repeated get calls inside this component reuse one model.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            PartnerDataRecordModel_Factory.create(
                serviceManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the stored view on every get, so no DoubleCheck is needed; the
    // builder has already rejected a null view.
    this.dataProvider = dagger.internal.InstanceFactory.create(builder.module);
    // These three are used only by the presenter factory.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Argument order is model, view, error handler, app manager, image loader, application, as
    // PartnerDataRecordPresenter_Factory.create takes them. On the first get the model is built
    // from repositoryManager, gson and application, the other providers are asked, and the
    // resulting presenter is stored for every later get.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            PartnerDataRecordPresenter_Factory.create(
                (dagger.internal.Provider) modelProvider,
                dataProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider));
  }

  private PartnerDataRecordActivity injectPartnerDataRecordActivity(
      PartnerDataRecordActivity instance) {
    // The presenter comes from the cached provider, so several activities injected through one
    // component share it.
    MyBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PartnerDataRecordActivity activity) {
    injectPartnerDataRecordActivity(activity);
  }

  /**
   * Setters store only non-null values and return this; build alone decides whether the builder is
   * complete.
   */
  private static final class Builder implements PartnerDataRecordInjector.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private com.garralix.ptg.contract.PartnerDataView module;

    @Override
    public PartnerDataRecordInjector build() {
      // The app component is checked first, so with neither setter called the error is
      // AppComponent's canonical name followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(
            com.garralix.ptg.contract.PartnerDataView.class.getCanonicalName()
                + " must be set");
      }
      return new PartnerDataRecordComponent(this);
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Preconditions.checkNotNull is applied to the argument before it is stored, the same check used for
      // the view in module.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(com.garralix.ptg.contract.PartnerDataView module) {
      // A null view fails here with NullPointerException instead of reaching build.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Only build calls this, after both fields pass their null checks, and initialize reads those
   * fields directly.
   */
  private PartnerDataRecordComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each provider below forwards to one app component getter on every get call, without caching.
   * Preconditions.checkNotNull is given a message for a null result.
   */
  private static class AppManagerProvider implements dagger.internal.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      // Feeds only the presenter factory, as its fourth argument.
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
   * Shared by both factories: third argument to the model and last argument to the presenter.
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
   * Feeds only the model factory, as its first argument, with the object from repositoryManager().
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
