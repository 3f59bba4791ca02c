package app.factories3;

import dagger.internal.Factory;

/**
 * Produces a DefaultDeliveryMethodViolationChecker with no dependencies, through one lazily
 * created factory.
 */
public final class UserFactory implements Factory<DefaultDeliveryMethodViolationChecker> {
    private static final class SingletonHolder {
        /**
         * The holder class is only initialised on first access, so this runs once.
         */
        private static final UserFactory INSTANCE = new UserFactory();

        static UserFactory getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    public static UserFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static DefaultDeliveryMethodViolationChecker newInstance() {
        return new DefaultDeliveryMethodViolationChecker();
    }

    @Override
    public DefaultDeliveryMethodViolationChecker get() {
        // Each call still returns a new checker.
        return UserFactory.newInstance();
    }
}
