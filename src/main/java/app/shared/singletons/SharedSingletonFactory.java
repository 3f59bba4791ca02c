package app.shared.singletons;

import dagger.internal.Factory;

/**
 * {@link Factory} for {@link MeFragmentProvider}
 */
public final class SharedSingletonFactory implements Factory<MeFragmentProvider> {

    /**
     * Creates a new {@link MeFragmentProvider}
     *
     */
    public static MeFragmentProvider newInstance() {

        // A new provider object is made on every call; only the factory is shared.
        return new MeFragmentProvider();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MeFragmentProvider get() {

        return newInstance();
    }

    /**
     * Returns the shared {@link Factory} instance
     *
     */
    public static SharedSingletonFactory create() {

        // Every call returns the same stateless factory instance.
        return SharedSingletonFactory.InstanceHolder.getInstance();
    }

    /**
     * An inner static class to create the instance of SharedSingletonFactory
     */
    private static final class InstanceHolder {

        /**
         * Prevents instantiation
         */
        private InstanceHolder() {
        }

        /**
         * Instance of SharedSingletonFactory
         */
        private static final SharedSingletonFactory INSTANCE = new SharedSingletonFactory();

        /**
         * Static method to instance the class
         *
         * @return SharedSingletonFactory instance
         */
        static SharedSingletonFactory getInstance() {
            // The holder is loaded lazily, and the JVM creates INSTANCE exactly once in a
            // thread-safe way.
            return SharedSingletonFactory.InstanceHolder.INSTANCE;
        }
    }
}
