/*
 * Supplies CheckoutProcessorConfigurationCache instances, built with no arguments, from a single
 * shared factory object.
 */
package app.model.factory2;

import dagger.internal.Factory;

public final class RegistryFactory implements Factory<CheckoutProcessorConfigurationCache> {

    private static final class InstanceHolder {

        private static final RegistryFactory INSTANCE = new RegistryFactory();
    }

    @Override
    public CheckoutProcessorConfigurationCache get() {
        return newInstance();
    }

    public static RegistryFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static CheckoutProcessorConfigurationCache newInstance() {
        // A new cache object on each call, so two get() calls never return the same one.
        return new CheckoutProcessorConfigurationCache();
    }
}
