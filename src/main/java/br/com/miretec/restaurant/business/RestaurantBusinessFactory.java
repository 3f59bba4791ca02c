package br.com.miretec.restaurant.business;

import factory.Factory;

import config.flavor.FlavorConfig;

import inject.Provider2;

/**
 * Provides RestaurantAvailabilityRepository.
 */
public final class RestaurantBusinessFactory implements Factory<RestaurantAvailabilityRepository> {

    /**
     * Supplies the repository argument; resolved on each get call, not at construction.
     */
    private final Provider2<RestaurantRepository> primaryProvider;

    private final Provider2<FlavorConfig> secondaryProvider;

    public RestaurantBusinessFactory(Provider2<RestaurantRepository> primaryProvider,
                                     Provider2<FlavorConfig> secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    /**
     * Static entry point that only wraps the two providers; nothing is resolved until get.
     */
    public static RestaurantBusinessFactory create(
            Provider2<RestaurantRepository> restaurantRepositoryProvider,
            Provider2<FlavorConfig> productProfileProvider) {
        return new RestaurantBusinessFactory(restaurantRepositoryProvider, productProfileProvider);
    }

    /**
     * Builds a new instance on every call; any reuse has to come from the caller.
     */
    public static RestaurantAvailabilityRepository provide(RestaurantRepository restaurantRepository,
                                                           FlavorConfig productProfile) {
        return new RestaurantAvailabilityRepository(restaurantRepository, productProfile);
    }

    @Override
    public RestaurantAvailabilityRepository get() {
        // Both providers are read in argument order every time, so each get yields a fresh
        // repository.
        return provide(primaryProvider.get(), secondaryProvider.get());
    }
}
