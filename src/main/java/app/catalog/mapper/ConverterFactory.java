/*
 * Supplies DeliveryMethodEntityToModelMapper, a mapper with no dependencies, through a shared
 * factory instance.
 */
package app.catalog.mapper;

import dagger.internal.Factory;

public final class ConverterFactory implements Factory<DeliveryMethodEntityToModelMapper> {

    private static final class InstanceHolder {
        private static final ConverterFactory INSTANCE = new ConverterFactory();
    }

    public static ConverterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static DeliveryMethodEntityToModelMapper newInstance() {
        return new DeliveryMethodEntityToModelMapper();
    }

    /**
     * Delegates to newInstance and caches nothing, so repeated calls produce separate mapper
     * objects.
     */
    @Override
    public DeliveryMethodEntityToModelMapper get() {
        return newInstance();
    }
}
