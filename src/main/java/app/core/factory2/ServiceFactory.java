/*
 * Supplies CheckoutProcessorConfigurationMapper instances through a shared factory object that
 * holds no state.
 */
package app.core.factory2;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<CheckoutProcessorConfigurationMapper> {

    /**
     * The holder defers creating INSTANCE until getInstance() first touches it, and the JVM runs
     * that initialization once.
     */
    private static final class InstanceHolder {

        private static final ServiceFactory INSTANCE = new ServiceFactory();
    }

    @Override
    public CheckoutProcessorConfigurationMapper get() {
        return newInstance();
    }

    public static ServiceFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static CheckoutProcessorConfigurationMapper newInstance() {
        return new CheckoutProcessorConfigurationMapper();
    }
}
