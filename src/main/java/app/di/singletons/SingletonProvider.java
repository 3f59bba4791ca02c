/*
 * Dagger factory with no dependencies whose get builds a new DefaultMenuFactory on each call. Only
 * the factory object itself is shared, created lazily through the nested holder class.
 */
package app.di.singletons;

import dagger.internal.Factory;

/**
 * Provider is a singleton
 */
public final class SingletonProvider implements Factory<DefaultMenuFactory> {

    /**
     * INSTANCE is created on the first getInstance call, when the JVM initializes this holder
     * class.
     */
    private static final class SingletonHolder {
        private static final SingletonProvider INSTANCE = new SingletonProvider();

        private SingletonHolder() {}

        static SingletonProvider getInstance() {
            return INSTANCE;
        }
    }

    public static SingletonProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static DefaultMenuFactory newInstance() {
        return new DefaultMenuFactory();
    }

    @Override
    public DefaultMenuFactory get() {
        return newInstance();
    }

}
