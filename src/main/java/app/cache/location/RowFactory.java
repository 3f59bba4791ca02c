/*
 * Dagger factory for LocationDataCache with no dependencies: get() builds a new cache on each
 * call, while getInstance returns one shared factory created when the nested holder class is first
 * used.
 */
package app.cache.location;

import dagger.internal.Factory;

public final class RowFactory implements Factory<LocationDataCache> {

    public static RowFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static LocationDataCache createInstance() {
        return new LocationDataCache();
    }

    @Override
    public LocationDataCache get() {
        return createInstance();
    }

    private static final class InstanceHolder {

        private static final RowFactory instance = new RowFactory();

        static RowFactory getInstance() {
            return instance;
        }
    }
}
