/*
 * getInstance() returns one shared factory, while get() and newInstance() build a new
 * DefaultDeliveryMethodValidator on each call.
 */
package app.cards4;

import dagger.internal.Factory;

/**
 * Stateless factory: DefaultDeliveryMethodValidator takes no dependencies, so one shared factory instance is
 * enough.
 */
public final class ConfigFactory implements Factory<DefaultDeliveryMethodValidator> {

    /**
     * Holder class: INSTANCE is created when InstanceHolder is first initialized, on the first
     * getInstance() call. JVM class initialization runs that only once, even across threads.
     */
    private static final class InstanceHolder {
        private static final ConfigFactory INSTANCE = new ConfigFactory();

        static ConfigFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ConfigFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static DefaultDeliveryMethodValidator newInstance() {
        return new DefaultDeliveryMethodValidator();
    }

    @Override // javax.inject.Provider
    public DefaultDeliveryMethodValidator get() {
        return newInstance();
    }
}
