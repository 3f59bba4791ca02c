/*
 * Dagger factory that builds an AppRestaurantService from a MoshiRequestExecutor and a
 * RetrofitRequestExecutor. create wraps the two providers. Each get call pulls one instance from
 * each provider and hands them to provide, which constructs a new service every time.
 */
package br.com.miretec.restaurant.business;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.webservice.MoshiRequestExecutor;
import app.webservice.RetrofitRequestExecutor;

/**
 * Provides AppRestaurantService.
 */

public final class AppRestaurantServiceFactory implements Factory<AppRestaurantService> {

    /**
     * Holds the MoshiRequestExecutor provider, which fills the first argument of the service
     * constructor.
     */
    private final Provider<MoshiRequestExecutor> httpClientProvider;

    private final Provider<RetrofitRequestExecutor> configProvider;

    public AppRestaurantServiceFactory(Provider<MoshiRequestExecutor> httpClientProvider,
                                       Provider<RetrofitRequestExecutor> configProvider) {
        this.httpClientProvider = httpClientProvider;
        this.configProvider = configProvider;
    }

    public static AppRestaurantServiceFactory create(
            Provider<MoshiRequestExecutor> httpClientProvider,
            Provider<RetrofitRequestExecutor> configProvider) {
        return new AppRestaurantServiceFactory(httpClientProvider, configProvider);
    }

    public static AppRestaurantService provide(
            MoshiRequestExecutor httpClientProvider,
            RetrofitRequestExecutor configProvider) {
        // Argument order is fixed: the Moshi executor first, the Retrofit executor second.
        return new AppRestaurantService(httpClientProvider, configProvider);
    }

    @Override
    public AppRestaurantService get() {
        return provide(httpClientProvider.get(), configProvider.get());
    }
}
