/*
 * Dagger factory that builds a RestaurantAvailabilityRepository from a RestaurantRepository and a
 * FlavorConfig. get resolves both providers and passes them to provide, which constructs a fresh
 * repository on every call.
 */
package br.com.miretec.restaurant.business;

import dagger.internal.Factory;

import config.flavor.FlavorConfig;

import javax.inject.Provider;

/**
 * Provides RestaurantAvailabilityRepository.
 */
public final class RestaurantBusinessFactory implements Factory<RestaurantAvailabilityRepository> {

    /**
     * Supplies the RestaurantRepository; create receives it as restaurantRepositoryProvider.
     */
    private final Provider<RestaurantRepository> primaryProvider;

    /**
     * Supplies the FlavorConfig; create receives it as productProfileProvider.
     */
    private final Provider<FlavorConfig> secondaryProvider;

    public RestaurantBusinessFactory(Provider<RestaurantRepository> primaryProvider,
                                     Provider<FlavorConfig> secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    public static RestaurantBusinessFactory create(
            Provider<RestaurantRepository> restaurantRepositoryProvider,
            Provider<FlavorConfig> productProfileProvider) {
        return new RestaurantBusinessFactory(restaurantRepositoryProvider, productProfileProvider);
    }

    public static RestaurantAvailabilityRepository provide(RestaurantRepository restaurantRepository,
                                                           FlavorConfig productProfile) {
        return new RestaurantAvailabilityRepository(restaurantRepository, productProfile);
    }

    @Override
    public RestaurantAvailabilityRepository get() {
        // Arguments are evaluated left to right, so the RestaurantRepository is obtained before
        // the FlavorConfig.
        return provide(primaryProvider.get(), secondaryProvider.get());
    }
}
