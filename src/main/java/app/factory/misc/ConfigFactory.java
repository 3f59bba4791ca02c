/*
 * Supplies PelsaLixViewHolderFactory objects, which need no dependencies. The factory itself is a
 * stateless singleton held in a nested holder class, and each get() creates a new object.
 */
package app.factory.misc;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<PelsaLixViewHolderFactory> {
    public static ConfigFactory getInstance() {
        return ConfigFactoryHolder.getInstance();
    }

    public static PelsaLixViewHolderFactory newInstance() {
        return new PelsaLixViewHolderFactory();
    }

    @Override
    public PelsaLixViewHolderFactory get() {
        return newInstance();
    }

    private static final class ConfigFactoryHolder {
        private static final ConfigFactory instance = new ConfigFactory();

        static ConfigFactory getInstance() {
            return instance;
        }
    }
}
