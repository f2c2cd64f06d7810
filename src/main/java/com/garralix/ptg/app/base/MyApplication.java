/*
 * Builds, once and on first request, the shared objects every screen is given: the JSON mapper, a
 * Retrofit-backed repository whose HTTP client adds the stored token to each call, an error
 * handler that also tells screens a request failed, the image loader and the activity manager.
 * onCreate prepares the utility library and the activity manager and starts DemoService.
 * getAppComponent then assembles the rest and hands back the same component on every later call.
 */
package com.garralix.ptg.app.base;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.garralix.ptg.R;
import com.garralix.ptg.app.service.DemoService;
import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import org.simple.eventbus.EventBus;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app: builds what every screen receives, the first time a screen asks for it. The server's address is the
 * system property ptg.baseUrl, else the string resource base_url; every request carries the stored token.
 */
public class MyApplication extends Application implements App {
    private AppManager appManager;
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Utils.init must run before anything reads SharedPreferences through SPUtils, as
        // UserEntity.getToken does for every request.
        Utils.init(this);
        appManager = new AppManager(this);
        startService(new Intent(this, DemoService.class));
    }

    /**
     * Synchronized so two first callers cannot build two components; after the first call the null
     * check makes this a plain read of the field.
     */
    @Override
    public synchronized AppComponent getAppComponent() {
        if (appComponent == null) {
            Gson gson = new Gson();
            // The interceptor reads the token at each request, not when the client is built, so a
            // token stored after login reaches the next call without rebuilding anything.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", UserEntity.getToken()).build()))
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("ptg.baseUrl", getString(R.string.base_url)))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            IRepositoryManager repositoryManager = new RepositoryManager(retrofit);
            // A failed request also posts "net_error", so the screens that subscribe end their refresh and load-more.
            RxErrorHandler errorHandler = new RxErrorHandler(this, getString(R.string.net_error)) {
                @Override
                public void handleError(Throwable t) {
                    // The handler's own handling runs first, and only then is the event posted.
                    super.handleError(t);
                    EventBus.getDefault().post(true, "net_error");
                }
            };
            ImageLoader imageLoader = new ImageLoader();
            // Each accessor returns the one instance made above, so every screen shares the same
            // Gson, error handler, image loader and repository.
            appComponent = new AppComponent() {
                @Override
                public Application application() {
                    return MyApplication.this;
                }

                @Override
                public Gson gson() {
                    return gson;
                }

                @Override
                public RxErrorHandler rxErrorHandler() {
                    return errorHandler;
                }

                @Override
                public ImageLoader imageLoader() {
                    return imageLoader;
                }

                @Override
                public AppManager appManager() {
                    return appManager;
                }

                @Override
                public IRepositoryManager repositoryManager() {
                    return repositoryManager;
                }
            };
        }
        return appComponent;
    }
}
