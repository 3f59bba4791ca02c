package app.presenters;

import inject.Factory;

public final class ConfigFactory implements Factory<Cart> {
    /**
     * Holder idiom: the single ConfigFactory is created lazily on first use, with thread safety
     * coming from class initialization.
     */
    private static final class SingletonHolder {
        private static final ConfigFactory INSTANCE = new ConfigFactory();

        private SingletonHolder() {
        }

        static ConfigFactory instance() {
            return INSTANCE;
        }
    }

    public static ConfigFactory create() {
        return SingletonHolder.instance();
    }

    /**
     * Returns a new Cart on every call even though the factory itself is shared.
     */
    public static Cart newInstance() {
        return new Cart();
    }

    @Override
    public Cart get() {
        return newInstance();
    }
}
