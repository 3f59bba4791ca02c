package app.catalog.mapper;

import provider.Provider2;
import factory.Factory;

/**
 * Wraps a BorderMode from the provider into a new RestaurantResponseMapper on each get().
 */
public final class ResultFactory implements Factory<RestaurantResponseMapper> {
    private final Provider2<BorderMode> provider;

    public ResultFactory(Provider2<BorderMode> provider) {
        this.provider = provider;
    }

    public static ResultFactory create(Provider2<BorderMode> provider) {
        return new ResultFactory(provider);
    }

    /**
     * Static constructor path that takes the BorderMode directly.
     */
    public static RestaurantResponseMapper newInstance(BorderMode borderMode) {
        return new RestaurantResponseMapper(borderMode);
    }

    @Override
    public RestaurantResponseMapper get() {
        return newInstance(this.provider.get());
    }
}
