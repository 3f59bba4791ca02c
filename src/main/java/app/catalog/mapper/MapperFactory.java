/*
 * Supplies OpeningHourMapper, which has no dependencies, through one lazily created factory.
 */
package app.catalog.mapper;

import dagger.internal.Factory;

public final class MapperFactory implements Factory<OpeningHourMapper> {

    private static final class InstanceHolder {
        private static final MapperFactory INSTANCE = new MapperFactory();
    }

    public static MapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static OpeningHourMapper newInstance() {
        return new OpeningHourMapper();
    }

    @Override
    public OpeningHourMapper get() {
        // Builds a new OpeningHourMapper on every call; none is kept between calls.
        return newInstance();
    }
}
