/*
 * Supplies WaitingRestaurantEntityToCardDataMapper instances for Dagger via one lazily created
 * factory, while each get() call constructs a fresh mapper.
 */
package br.com.miretec.waiting.data.mapper;

import dagger.internal.Factory;

public final class WaitingRestaurantEntityToCardDataMapper_Factory implements Factory<WaitingRestaurantEntityToCardDataMapper> {
    @Override public WaitingRestaurantEntityToCardDataMapper get() {
        return newInstance();
    }

    public static WaitingRestaurantEntityToCardDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WaitingRestaurantEntityToCardDataMapper newInstance() {
        return new WaitingRestaurantEntityToCardDataMapper();
    }

    /**
     * The JVM defers initialization of this holder until INSTANCE is first used, and that
     * initialization is thread-safe.
     */
    private static final class InstanceHolder {
        private static final WaitingRestaurantEntityToCardDataMapper_Factory INSTANCE = new WaitingRestaurantEntityToCardDataMapper_Factory();
    }
}
