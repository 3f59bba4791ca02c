/*
 * Supplies RestaurantFeaturesMapper2, which takes no dependencies; every get() returns a new
 * mapper.
 */
package app.catalog.mapper;

import dagger.internal.Factory;

public final class CacheFactory implements Factory<RestaurantFeaturesMapper2> {

    /**
     * Holder idiom: the JVM creates INSTANCE only when getInstance first loads this class, and
     * does so once.
     */
    private static final class InstanceHolder {
        private static final CacheFactory INSTANCE = new CacheFactory();
    }

    public static CacheFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static RestaurantFeaturesMapper2 newInstance() {
        return new RestaurantFeaturesMapper2();
    }

    @Override
    public RestaurantFeaturesMapper2 get() {
        return newInstance();
    }
}
