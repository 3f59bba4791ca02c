package app.catalog.mapper;

import provider.Provider2;
import factory.Factory;

/**
 * Wraps a RestaurantMapper2 from the provider into a new RestaurantResponseMapper on each get().
 */
public final class ResultFactory implements Factory<RestaurantResponseMapper> {
    private final Provider2<RestaurantMapper2> provider;

    public ResultFactory(Provider2<RestaurantMapper2> provider) {
        this.provider = provider;
    }

    public static ResultFactory create(Provider2<RestaurantMapper2> provider) {
        return new ResultFactory(provider);
    }

    /**
     * Static constructor path that takes the RestaurantMapper2 directly.
     */
    public static RestaurantResponseMapper newInstance(RestaurantMapper2 restaurantMapper2) {
        return new RestaurantResponseMapper(restaurantMapper2);
    }

    @Override
    public RestaurantResponseMapper get() {
        return newInstance(this.provider.get());
    }
}
