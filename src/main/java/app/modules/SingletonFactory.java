package app.modules;

import dagger.internal.Factory;

/**
 * Factory for CrossSellMapper.
 *
 * The factory itself is shared through a single lazily created instance; each get() returns a new CrossSellMapper.
 */
public final class SingletonFactory implements Factory<CrossSellMapper> {

    /**
     * Retrieves the singleton instance of SingletonFactory.
     *
     * @return The singleton instance of SingletonFactory.
     */
    public static SingletonFactory getInstance() {
        // Every caller shares one factory instance; it holds no state, so sharing it is harmless.
        return SingletonHolder.getInstance();
    }

    /**
     * Creates a new instance of CrossSellMapper.
     *
     * @return A new instance of CrossSellMapper.
     */
    public static CrossSellMapper newInstance() {
        // Returns a new mapper every time, so get() does not give callers a shared
        // CrossSellMapper.
        return new CrossSellMapper();
    }

    @Override
    public CrossSellMapper get() {
        return newInstance();
    }

    /**
     * Singleton holder class for SingletonFactory.
     */
    private static final class SingletonHolder {

        /**
         * Singleton instance of SingletonFactory.
         */
        private static final SingletonFactory INSTANCE = new SingletonFactory();

        /**
         * Retrieves the singleton instance of SingletonFactory.
         *
         * @return The singleton instance of SingletonFactory.
         */
        static SingletonFactory getInstance() {
            // The JVM initializes the holder class on first access, which makes creation lazy and
            // done once without explicit locking.
            return INSTANCE;
        }
    }
}
