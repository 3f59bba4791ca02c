/*
 * Dagger factory for DefaultVariantOptionNameReplacer, which takes no dependencies. The JVM
 * creates the one factory instance when SingletonHolder is first initialised.
 */
package app.factories3;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<DefaultVariantOptionNameReplacer> {
    private static final class SingletonHolder {
        private static final ConfigFactory INSTANCE = new ConfigFactory();

        static ConfigFactory getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    public static ConfigFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static DefaultVariantOptionNameReplacer newInstance() {
        return new DefaultVariantOptionNameReplacer();
    }

    @Override
    public DefaultVariantOptionNameReplacer get() {
        return ConfigFactory.newInstance();
    }
}
