/*
 * Wires the presenter that ShopCouponHistoryPageFragment receives, through
 * MyBaseFragment_MembersInjector rather than an activity injector. The private Builder, exposed
 * only as ShopCouponHistoryPageInjector.Builder, takes the app component and a CouponSelectView
 * instance, and build rejects either if it is missing. initialize binds that view instance as is,
 * caches a ShopCouponHistoryPageModel made from app-component services, and caches a presenter
 * built from the model, the view and further services. One component instance therefore gives
 * every fragment it injects the same presenter.
 */
package com.garralix.ptg.component;

import android.app.Application;

import com.google.gson.Gson;
import com.garralix.ptg.app.base.MyBaseFragment_MembersInjector;
import com.garralix.ptg.mvp.model.ShopCouponHistoryPageModel;
import com.garralix.ptg.mvp.model.ShopCouponHistoryPageModel_Factory;
import com.garralix.ptg.mvp.presenter.ShopCouponHistoryPagePresenter;
import com.garralix.ptg.mvp.presenter.ShopCouponHistoryPagePresenter_Factory;
import com.garralix.ptg.mvp.ui.fragment.ShopCouponHistoryPageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopCouponHistoryPageComponent implements ShopCouponHistoryPageInjector {
  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private GsonProvider gsonProvider;

  private ServiceManagerProvider serviceManagerProvider;

  /**
   * Concrete model, cached, handed to the presenter factory without any contract wrapper.
   */
  private Provider<ShopCouponHistoryPageModel> modelProvider;

  /**
   * Yields the CouponSelectView passed to Builder.module.
   */
  private Provider<com.garralix.ptg.contract.CouponSelectView> dataProvider;

  private Provider<ShopCouponHistoryPagePresenter> presenterProvider;

  /**
   * Callers receive the interface type, so the Builder class itself stays hidden.
   */
  public static ShopCouponHistoryPageInjector.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider objects given to it, so the forwarders must be assigned before
   * the model factory, and the model, view and the remaining forwarders before the presenter
   * factory; reordering would capture null fields.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider = new ServiceManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // On its first get this builds the model from the repository manager, Gson and Application;
    // later gets return that object.
    this.modelProvider =
        DoubleCheck.provider(
            ShopCouponHistoryPageModel_Factory.create(
                serviceManagerProvider, gsonProvider, applicationProvider));
    // Returns the builder's view object on every get; it was already checked for null, so no extra
    // caching is needed.
    this.dataProvider = InstanceFactory.create(builder.module);
    // Used only by the presenter factory.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Argument order is model, view, error handler, application, image loader, app manager,
    // following ShopCouponHistoryPagePresenter_Factory.create. The first get pulls the cached
    // model, the view and the services, and the presenter it builds is stored for all later gets.
    this.presenterProvider =
        DoubleCheck.provider(
            ShopCouponHistoryPagePresenter_Factory.create(
                (Provider) modelProvider,
                dataProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private ShopCouponHistoryPageFragment injectShopCouponHistoryPageFragment(
      ShopCouponHistoryPageFragment instance) {
    // The cached presenter is placed into the fragment, so re-injecting a recreated fragment
    // through the same component reuses the earlier presenter.
    MyBaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ShopCouponHistoryPageFragment fragment) {
    injectShopCouponHistoryPageFragment(fragment);
  }

  /**
   * Setters accept only non-null values; completeness is checked in build.
   */
  private static final class Builder implements ShopCouponHistoryPageInjector.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private com.garralix.ptg.contract.CouponSelectView module;

    @Override
    public ShopCouponHistoryPageInjector build() {
      // The app component is checked before the view, so with both missing the message is
      // AppComponent's canonical name followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(
            com.garralix.ptg.contract.CouponSelectView.class.getCanonicalName()
                + " must be set");
      }
      return new ShopCouponHistoryPageComponent(this);
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // The argument goes through Preconditions.checkNotNull before it is kept.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(com.garralix.ptg.contract.CouponSelectView module) {
      // A null view throws NullPointerException here, before build runs.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Reached only from build, after both builder fields are known to be non-null.
   */
  private ShopCouponHistoryPageComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Forwarders to the app component getters. They do not cache, and Preconditions.checkNotNull carries a message
   * for a null result.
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
   * Used by both factories: third argument to the model and fourth to the presenter.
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
