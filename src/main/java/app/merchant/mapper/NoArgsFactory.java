/*
 * Supplies DeliveryMethodMapperImpl, which takes no dependencies, so get just constructs a new
 * mapper on each call.
 */
package app.merchant.mapper;

import dagger.internal.Factory;

public final class NoArgsFactory implements Factory<DeliveryMethodMapperImpl> {
    @Override
    public DeliveryMethodMapperImpl get() {
        return newInstance();
    }

    public static NoArgsFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static DeliveryMethodMapperImpl newInstance() {
        return new DeliveryMethodMapperImpl();
    }

    /**
     * Holds the single factory; the JVM creates INSTANCE the first time this holder is used, which
     * is when getInstance is called.
     */
    private static final class SingletonHolder {
        private static final NoArgsFactory INSTANCE = new NoArgsFactory();

        static NoArgsFactory getInstance() {
            return INSTANCE;
        }
    }
}
