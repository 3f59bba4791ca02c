package br.com.miretec.restaurant.business;

import br.com.miretec.restaurant.data.RestaurantExtraService;
import app.database.dao.RestaurantDao;
import dish.card.session.DishCardSessionStorage;
import app.dispatch.ThreadDispatcher;
import factory.Factory;
import config.flavor.FlavorConfig;
import inject.Provider2;
import app.menu.mapping.MerchantMetadataMapper;
import pe1.MerchantMenuFeatureFlags;
import app.di.monitoring.ErrorReporter;
import app.catalog.mapper.OpeningHoursCalculator;

/**
 * Provides AppRestaurantRepository.
 */

public final class RestaurantDataFactory implements Factory<AppRestaurantRepository> {

    /**
     * Names do not reflect contents; this holds the thread dispatcher and each later field carries
     * the type shown, not what its name says.
     */
    private final Provider2<ThreadDispatcher> dataProvider;

    private final Provider2<RestaurantService> restaurantProvider;

    private final Provider2<RestaurantExtraService> repositoryProvider;

    private final Provider2<RestaurantDao> configProvider;

    private final Provider2<DishCardSessionStorage> httpProvider;

    private final Provider2<ErrorReporter> analyticsProvider;

    private final Provider2<MerchantMetadataMapper> networkProvider;

    private final Provider2<FlavorConfig> cacheProvider;

    private final Provider2<OpeningHoursCalculator> storageProvider;

    private final Provider2<MerchantMenuFeatureFlags> paymentProvider;

    /**
     * The ten parameters are passed through positionally in create, provide and the repository
     * constructor, so any reordering must be applied to all four lists together.
     */
    public RestaurantDataFactory(Provider2<ThreadDispatcher> dataProvider,
                                 Provider2<RestaurantService> restaurantProvider,
                                 Provider2<RestaurantExtraService> repositoryProvider,
                                 Provider2<RestaurantDao> configProvider,
                                 Provider2<DishCardSessionStorage> httpProvider,
                                 Provider2<ErrorReporter> analyticsProvider,
                                 Provider2<MerchantMetadataMapper> networkProvider,
                                 Provider2<FlavorConfig> cacheProvider,
                                 Provider2<OpeningHoursCalculator> storageProvider,
                                 Provider2<MerchantMenuFeatureFlags> paymentProvider) {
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

    /**
     * Wraps the providers without resolving any of them.
     */
    public static RestaurantDataFactory create(
            Provider2<ThreadDispatcher> dataProvider,
            Provider2<RestaurantService> restaurantProvider,
            Provider2<RestaurantExtraService> repositoryProvider,
            Provider2<RestaurantDao> configProvider,
            Provider2<DishCardSessionStorage> httpProvider,
            Provider2<ErrorReporter> analyticsProvider,
            Provider2<MerchantMetadataMapper> networkProvider,
            Provider2<FlavorConfig> cacheProvider,
            Provider2<OpeningHoursCalculator> storageProvider,
            Provider2<MerchantMenuFeatureFlags> paymentProvider) {
        return new RestaurantDataFactory(dataProvider, restaurantProvider, repositoryProvider, configProvider, httpProvider, analyticsProvider, networkProvider, cacheProvider, storageProvider, paymentProvider);
    }

    /**
     * Constructs a new repository per call from resolved values in constructor order.
     */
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
        return new AppRestaurantRepository(dataProvider, restaurantProvider, repositoryProvider, configProvider, httpProvider, analyticsProvider, networkProvider, cacheProvider, storageProvider, paymentProvider);
    }

    @Override
    public AppRestaurantRepository get() {
        // Resolves all ten providers on every get, so instances are not shared unless a provider
        // itself returns a shared one.
        return provide(dataProvider.get(), restaurantProvider.get(), repositoryProvider.get(), configProvider.get(), httpProvider.get(), analyticsProvider.get(), networkProvider.get(), cacheProvider.get(), storageProvider.get(), paymentProvider.get());
    }
}
