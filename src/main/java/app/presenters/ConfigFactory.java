package app.presenters;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<StockItemMapper> {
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
     * Returns a new StockItemMapper on every call even though the factory itself is shared.
     */
    public static StockItemMapper newInstance() {
        return new StockItemMapper();
    }

    @Override
    public StockItemMapper get() {
        return newInstance();
    }
}
