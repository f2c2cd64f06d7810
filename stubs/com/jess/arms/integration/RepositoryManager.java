// Stand-in for MVPArms' RepositoryManager (library not served): creates each Retrofit service once, on the
// Retrofit that the app builds (base URL, Gson converter, RxJava 2 call adapter).
package com.jess.arms.integration;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object created = services.get(service);
        if (created == null) {
            created = retrofit.create(service);
            services.put(service, created);
        }
        return (T) created;
    }
}
