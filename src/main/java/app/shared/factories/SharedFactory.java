package app.shared.factories;

import dagger.internal.Factory;

/**
 * {@link Factory} for {@link LoginFlowMapper}
 */
public final class SharedFactory implements Factory<LoginFlowMapper> {

    /**
     * Creates a new {@link LoginFlowMapper}
     *
     */
    public static LoginFlowMapper newInstance() {

        // Builds a new mapper on every call, even though the factory itself is shared.
        return new LoginFlowMapper();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LoginFlowMapper get() {

        return newInstance();
    }

    /**
     * Returns the shared {@link Factory} instance
     *
     */
    public static SharedFactory create() {

        // The factory keeps no state, so one shared instance can serve every caller.
        return SharedFactory.InstanceHolder.getInstance();
    }

    /**
     * An inner static class to create the instance of SharedFactory
     */
    private static final class InstanceHolder {

        /**
         * Prevents instantiation
         */
        private InstanceHolder() {
        }

        /**
         * Instance of SharedFactory
         */
        private static final SharedFactory INSTANCE = new SharedFactory();

        /**
         * Static method to instance the class
         *
         * @return SharedFactory instance
         */
        static SharedFactory getInstance() {
            // Class initialisation of the holder creates INSTANCE exactly once, on first use, and
            // the JVM makes that thread safe.
            return SharedFactory.InstanceHolder.INSTANCE;
        }
    }
}
