/*
 * Dagger factory for ShoppingListDeepLinkParser, which has no dependencies. create returns one
 * factory instance kept in a holder class and built on first use. get and newInstance return a new
 * parser on each call.
 */
package app.config5;

import dagger.internal.Factory;

public final class ConfigProviderFactory implements Factory<ShoppingListDeepLinkParser> {
    public static ConfigProviderFactory create() {
        return SingletonHolder.getInstance();
    }

    public static ShoppingListDeepLinkParser newInstance() {
        return new ShoppingListDeepLinkParser();
    }

    @Override
    public ShoppingListDeepLinkParser get() {
        return newInstance();
    }

    private static final class SingletonHolder {
        /**
         * The JVM initializes this field once, when the holder class is first loaded.
         */
        private static final ConfigProviderFactory INSTANCE = new ConfigProviderFactory();

        static ConfigProviderFactory getInstance() {
            return INSTANCE;
        }
    }
}
