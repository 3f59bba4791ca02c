/*
 * Supplies RestaurantFeaturesMapper, which needs no dependencies; each get() creates a new one.
 */
package app.catalog.mapper;

import dagger.internal.Factory;

public final class ReportFactory implements Factory<RestaurantFeaturesMapper> {

    private static final class InstanceHolder {
        private static final ReportFactory INSTANCE = new ReportFactory();
    }

    public static ReportFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static RestaurantFeaturesMapper newInstance() {
        return new RestaurantFeaturesMapper();
    }

    @Override
    public RestaurantFeaturesMapper get() {
        // Goes through newInstance and caches nothing, so every call yields a separate
        // RestaurantFeaturesMapper.
        return newInstance();
    }
}
