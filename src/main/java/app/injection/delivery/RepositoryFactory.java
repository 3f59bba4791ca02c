/*
 * Dagger factory for RestaurantShareUrlBuilder, which depends only on FlavorConfig. Each get()
 * reads the config from its provider and builds a new builder.
 */
package app.injection.delivery;

import config.flavor.FlavorConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<RestaurantShareUrlBuilder> {
    private final Provider<FlavorConfig> dataSourceProvider;

    public RepositoryFactory(Provider<FlavorConfig> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static RepositoryFactory create(Provider<FlavorConfig> dataSourceProvider) {
        return new RepositoryFactory(dataSourceProvider);
    }

    /**
     * The FlavorConfig is passed straight to the RestaurantShareUrlBuilder constructor, with no
     * checks here.
     */
    public static RestaurantShareUrlBuilder newInstance(FlavorConfig dataSourceProvider) {
        return new RestaurantShareUrlBuilder(dataSourceProvider);
    }

    @Override
    public RestaurantShareUrlBuilder get() {
        return newInstance(dataSourceProvider.get());
    }
}
