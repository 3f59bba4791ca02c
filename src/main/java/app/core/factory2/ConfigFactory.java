/*
 * Supplies CheckoutOnboardingConfigMapper instances with no dependencies; the factory itself is a
 * single shared object returned by getInstance().
 */
package app.core.factory2;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<CheckoutOnboardingConfigMapper> {

    private static final class InstanceHolder {

        private static final ConfigFactory INSTANCE = new ConfigFactory();
    }

    @Override
    public CheckoutOnboardingConfigMapper get() {
        // Returns a new mapper on every call; this factory caches no instance.
        return newInstance();
    }

    public static ConfigFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static CheckoutOnboardingConfigMapper newInstance() {
        return new CheckoutOnboardingConfigMapper();
    }
}
