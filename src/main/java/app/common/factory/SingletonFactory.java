/*
 * Supplies HalfRatioProvider objects, which need no dependencies, through one shared factory.
 */
package app.common.factory;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<HalfRatioProvider> {
    // Holds the shared factory, created lazily on first access.
    private static final class SingletonHolder {
        /**
         * The JVM initializes this holder class once, so every getInstance caller receives the
         * same factory.
         */
        private static final SingletonFactory instance = new SingletonFactory();

        static SingletonFactory getSharedInstance() {
            return instance;
        }
    }

    public static SingletonFactory getInstance() {
        return SingletonFactory.SingletonHolder.getSharedInstance();
    }

    public static HalfRatioProvider newInstance() {
        return new HalfRatioProvider();
    }

    /**
     * The factory is shared, but every get() call builds a new HalfRatioProvider.
     */
    @Override
    public HalfRatioProvider get() {
        return newInstance();
    }
}
