package br.com.miretec.restaurant.business;

import factory.Factory;

import inject.Provider2;

import app.webservice.MoshiRequestExecutor;
import app.webservice.RetrofitRequestExecutor;

/**
 * Provides AppRestaurantService.
 */

public final class AppRestaurantServiceFactory implements Factory<AppRestaurantService> {

    /**
     * Holds the Moshi executor despite its name; the next field holds the Retrofit executor.
     */
    private final Provider2<MoshiRequestExecutor> httpClientProvider;

    private final Provider2<RetrofitRequestExecutor> configProvider;

    public AppRestaurantServiceFactory(Provider2<MoshiRequestExecutor> httpClientProvider,
                                       Provider2<RetrofitRequestExecutor> configProvider) {
        this.httpClientProvider = httpClientProvider;
        this.configProvider = configProvider;
    }

    /**
     * Only stores the providers; resolution waits for get.
     */
    public static AppRestaurantServiceFactory create(
            Provider2<MoshiRequestExecutor> httpClientProvider,
            Provider2<RetrofitRequestExecutor> configProvider) {
        return new AppRestaurantServiceFactory(httpClientProvider, configProvider);
    }

    /**
     * Argument order must match the service constructor: Moshi executor first, Retrofit executor
     * second.
     */
    public static AppRestaurantService provide(
            MoshiRequestExecutor httpClientProvider,
            RetrofitRequestExecutor configProvider) {
        return new AppRestaurantService(httpClientProvider, configProvider);
    }

    @Override
    public AppRestaurantService get() {
        // Each call resolves both providers and builds a new service.
        return provide(httpClientProvider.get(), configProvider.get());
    }
}
