package app.loyalty.factories;

import dagger.internal.Factory;

/**
 * {@link Factory} for {@link LoyaltyCardsCache}
 */
public final class SingletonFactory implements Factory<LoyaltyCardsCache> {

    /**
     * An inner static class to create the instance of SingletonFactory
     */
    private static final class InstanceHolder {

        /**
         * Instance of SingletonFactory
         */
        private static final SingletonFactory INSTANCE = new SingletonFactory();

        /**
         * Prevents instantiation
         */
        private InstanceHolder() {

        }

        /**
         * Static method to instance the class
         *
         * @return SingletonFactory instance
         */
        static SingletonFactory getInstance() {
            // The holder class is initialised lazily on first access, and the JVM's class
            // initialisation makes that single creation thread safe without locking.
            return INSTANCE;
        }
    }

    /**
     * Creates a new {@link LoyaltyCardsCache}
     *
     */
    public static LoyaltyCardsCache newInstance() {

        return new LoyaltyCardsCache();
    }

    /**
     * Value of {@link LoyaltyCardsCache}
     */
    @Override
    public LoyaltyCardsCache get() {

        // Although the factory itself is shared, each get() still builds a new cache, so callers
        // do not share cache contents through it.
        return newInstance();
    }

    /**
     * Returns the shared {@link Factory} instance
     *
     */
    public static SingletonFactory create() {
        // Always returns the same factory, which works because it keeps no state of its own.
        return InstanceHolder.getInstance();
    }
}
