/*
 * Connects two providers to the RestaurantMapper2 constructor. create and the constructor keep the
 * providers, get() resolves them, and newInstance can also be called directly with ready
 * instances.
 */
package app.catalog.mapper;

import app.mapper.MerchantConfigMapper2;
import config.flavor.FlavorConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a RestaurantMapper2 from a MerchantConfigMapper2 and a FlavorConfig, both fetched fresh on every
 * get().
 */
public final class RequestFactory implements Factory<RestaurantMapper2> {
    private final Provider<MerchantConfigMapper2> valueProvider;

    private final Provider<FlavorConfig> repositoryProvider;

    /**
     * Keeps the providers unresolved: no MerchantConfigMapper2 or FlavorConfig is obtained until
     * get() is called.
     */
    public RequestFactory(Provider<MerchantConfigMapper2> provider, Provider<FlavorConfig> provider2) {
        this.valueProvider = provider;
        this.repositoryProvider = provider2;
    }

    public static RequestFactory create(Provider<MerchantConfigMapper2> provider, Provider<FlavorConfig> provider2) {
        return new RequestFactory(provider, provider2);
    }

    public static RestaurantMapper2 newInstance(MerchantConfigMapper2 merchantConfigMapper2, FlavorConfig flavorConfig) {
        return new RestaurantMapper2(merchantConfigMapper2, flavorConfig);
    }

    @Override
    public RestaurantMapper2 get() {
        // Resolves the MerchantConfigMapper2 provider before the FlavorConfig provider, matching
        // the constructor's parameter order.
        return newInstance(this.valueProvider.get(), this.repositoryProvider.get());
    }
}
