package app.catalog.mapper;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Wraps a RestaurantMapper2 from the provider into a new RestaurantResponseMapper on each get().
 */
public final class ResultFactory implements Factory<RestaurantResponseMapper> {
    private final Provider<RestaurantMapper2> provider;

    public ResultFactory(Provider<RestaurantMapper2> provider) {
        this.provider = provider;
    }

    public static ResultFactory create(Provider<RestaurantMapper2> provider) {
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
