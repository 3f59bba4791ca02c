/*
 * Supplies RestaurantResourcesMapper without dependencies; the factory is shared, but its products
 * are not.
 */
package app.catalog.mapper;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<RestaurantResourcesMapper> {

    private static final class InstanceHolder {
        private static final ContextFactory INSTANCE = new ContextFactory();
    }

    /**
     * Returns the single factory held by InstanceHolder, created lazily the first time this method
     * is called.
     */
    public static ContextFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static RestaurantResourcesMapper newInstance() {
        return new RestaurantResourcesMapper();
    }

    @Override
    public RestaurantResourcesMapper get() {
        return newInstance();
    }
}
