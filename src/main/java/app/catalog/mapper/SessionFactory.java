/*
 * Supplies DeliveryMethodModelToEntityMapper, which takes no dependencies; a single shared factory
 * produces a new mapper per get().
 */
package app.catalog.mapper;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<DeliveryMethodModelToEntityMapper> {

    private static final class InstanceHolder {
        private static final SessionFactory INSTANCE = new SessionFactory();
    }

    /**
     * Returns the lazily created singleton factory; InstanceHolder is initialized on this first
     * call.
     */
    public static SessionFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static DeliveryMethodModelToEntityMapper newInstance() {
        return new DeliveryMethodModelToEntityMapper();
    }

    @Override
    public DeliveryMethodModelToEntityMapper get() {
        return newInstance();
    }
}
