/*
 * Dagger factory for AppRestaurantRepository, which takes ten collaborators: a thread dispatcher,
 * two restaurant services, the restaurant DAO, dish-card session storage, an error reporter, a
 * merchant metadata mapper, an opening-hours calculator, flavor configuration and merchant-menu
 * feature flags. The constructor and create only store the ten providers. get resolves each of
 * them and forwards the values to provide, which calls the repository constructor in the same
 * order. The field names do not follow the types they hold, so the declared type and the position
 * in the argument list tie each provider to its constructor slot.
 */
package br.com.miretec.restaurant.business;

import br.com.miretec.restaurant.data.RestaurantExtraService;
import app.database.dao.RestaurantDao;
import dish.card.session.DishCardSessionStorage;
import app.dispatch.ThreadDispatcher;
import dagger.internal.Factory;
import config.flavor.FlavorConfig;
import javax.inject.Provider;
import app.menu.mapping.MerchantMetadataMapper;
import pe1.MerchantMenuFeatureFlags;
import app.di.monitoring.ErrorReporter;
import app.catalog.mapper.OpeningHoursCalculator;

/**
 * Provides AppRestaurantRepository.
 */

public final class RestaurantDataFactory implements Factory<AppRestaurantRepository> {

    /**
     * First argument: supplies the ThreadDispatcher.
     */
    private final Provider<ThreadDispatcher> dataProvider;

    /**
     * Second argument: supplies the RestaurantService.
     */
    private final Provider<RestaurantService> restaurantProvider;

    private final Provider<RestaurantExtraService> repositoryProvider;

    /**
     * Fourth argument: supplies the RestaurantDao.
     */
    private final Provider<RestaurantDao> configProvider;

    /**
     * Fifth argument: supplies the DishCardSessionStorage.
     */
    private final Provider<DishCardSessionStorage> httpProvider;

    private final Provider<ErrorReporter> analyticsProvider;

    private final Provider<MerchantMetadataMapper> networkProvider;

    /**
     * Eighth argument: supplies the FlavorConfig.
     */
    private final Provider<FlavorConfig> cacheProvider;

    /**
     * Ninth argument: supplies the OpeningHoursCalculator.
     */
    private final Provider<OpeningHoursCalculator> storageProvider;

    /**
     * Last argument: supplies the MerchantMenuFeatureFlags.
     */
    private final Provider<MerchantMenuFeatureFlags> paymentProvider;

    public RestaurantDataFactory(Provider<ThreadDispatcher> dataProvider,
                                 Provider<RestaurantService> restaurantProvider,
                                 Provider<RestaurantExtraService> repositoryProvider,
                                 Provider<RestaurantDao> configProvider,
                                 Provider<DishCardSessionStorage> httpProvider,
                                 Provider<ErrorReporter> analyticsProvider,
                                 Provider<MerchantMetadataMapper> networkProvider,
                                 Provider<FlavorConfig> cacheProvider,
                                 Provider<OpeningHoursCalculator> storageProvider,
                                 Provider<MerchantMenuFeatureFlags> paymentProvider) {
        this.dataProvider = dataProvider;
        this.restaurantProvider = restaurantProvider;
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
        this.httpProvider = httpProvider;
        this.analyticsProvider = analyticsProvider;
        this.networkProvider = networkProvider;
        this.cacheProvider = cacheProvider;
        this.storageProvider = storageProvider;
        this.paymentProvider = paymentProvider;
    }

    public static RestaurantDataFactory create(
            Provider<ThreadDispatcher> dataProvider,
            Provider<RestaurantService> restaurantProvider,
            Provider<RestaurantExtraService> repositoryProvider,
            Provider<RestaurantDao> configProvider,
            Provider<DishCardSessionStorage> httpProvider,
            Provider<ErrorReporter> analyticsProvider,
            Provider<MerchantMetadataMapper> networkProvider,
            Provider<FlavorConfig> cacheProvider,
            Provider<OpeningHoursCalculator> storageProvider,
            Provider<MerchantMenuFeatureFlags> paymentProvider) {
        // create is the static entry point; it passes the providers through unchanged and resolves
        // none of them.
        return new RestaurantDataFactory(dataProvider, restaurantProvider, repositoryProvider, configProvider, httpProvider, analyticsProvider, networkProvider, cacheProvider, storageProvider, paymentProvider);
    }

    public static AppRestaurantRepository provide(
            ThreadDispatcher dataProvider,
            RestaurantService restaurantProvider,
            RestaurantExtraService repositoryProvider,
            RestaurantDao configProvider,
            DishCardSessionStorage httpProvider,
            ErrorReporter analyticsProvider,
            MerchantMetadataMapper networkProvider,
            FlavorConfig cacheProvider,
            OpeningHoursCalculator storageProvider,
            MerchantMenuFeatureFlags paymentProvider) {
        // Each call builds a new AppRestaurantRepository; whether collaborators are shared depends
        // on how the providers themselves are scoped.
        return new AppRestaurantRepository(dataProvider, restaurantProvider, repositoryProvider, configProvider, httpProvider, analyticsProvider, networkProvider, cacheProvider, storageProvider, paymentProvider);
    }

    @Override
    public AppRestaurantRepository get() {
        // Arguments are evaluated left to right, so dataProvider.get() runs first and
        // paymentProvider.get() last. If one throws, the later providers are not called and no
        // repository is built.
        return provide(dataProvider.get(), restaurantProvider.get(), repositoryProvider.get(), configProvider.get(), httpProvider.get(), analyticsProvider.get(), networkProvider.get(), cacheProvider.get(), storageProvider.get(), paymentProvider.get());
    }
}
