/*
 * Supplies MinimumOrderCardListMapper objects through Dagger's Factory interface with no
 * dependencies. getInstance hands out one shared factory, built the first time InstanceHolder is
 * initialized, and every get call creates a fresh mapper.
 */
package app.network5;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<MinimumOrderCardListMapper> {

    private static final class InstanceHolder {
        private static final ConfigFactory INSTANCE = new ConfigFactory();

        static ConfigFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ConfigFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static MinimumOrderCardListMapper newInstance() {
        return new MinimumOrderCardListMapper();
    }

    @Override
    public MinimumOrderCardListMapper get() {
        return newInstance();
    }
}
