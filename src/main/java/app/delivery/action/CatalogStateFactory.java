/*
 * Provides dependency-free LanviToEventFactory objects. create() returns one shared factory from
 * InstanceHolder, while every get() builds a new product.
 */
package app.delivery.action;

import dagger.internal.Factory;

public final class CatalogStateFactory implements Factory<LanviToEventFactory> {
    /**
     * The JVM initializes this holder once, on first use, so concurrent create() calls get one
     * instance without explicit locking.
     */
    private static final class InstanceHolder {
        private static final CatalogStateFactory INSTANCE = new CatalogStateFactory();

        static CatalogStateFactory getInstance() {
            return INSTANCE;
        }
    }

    public static CatalogStateFactory create() {
        return InstanceHolder.getInstance();
    }

    public static LanviToEventFactory newInstance() {
        return new LanviToEventFactory();
    }

    @Override
    public LanviToEventFactory get() {
        // The factory is shared, but each call returns a new LanviToEventFactory.
        return newInstance();
    }
}
