/*
 * Supplies DeliveryMethodScheduleFilter, which has no dependencies; the factory is shared but each
 * get() returns a new filter.
 */
package app.catalog.mapper;

import dagger.internal.Factory;

public final class RouterFactory implements Factory<DeliveryMethodScheduleFilter> {

    /**
     * Holder idiom: INSTANCE is created the first time getInstance loads this class, and only
     * then.
     */
    private static final class InstanceHolder {
        private static final RouterFactory INSTANCE = new RouterFactory();
    }

    public static RouterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static DeliveryMethodScheduleFilter newInstance() {
        return new DeliveryMethodScheduleFilter();
    }

    @Override
    public DeliveryMethodScheduleFilter get() {
        return newInstance();
    }
}
