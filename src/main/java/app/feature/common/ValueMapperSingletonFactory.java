/*
 * Provides DonationValueMapper, which has no dependencies. Every create() call returns the single
 * factory kept in InstanceHolder, which is created on first access, but get() still builds a new
 * value mapper each time.
 */
package app.feature.common;

import dagger.internal.Factory;

public final class ValueMapperSingletonFactory implements Factory<DonationValueMapper> {
    @Override
    public DonationValueMapper get() {
        return newInstance();
    }

    public static ValueMapperSingletonFactory create() {
        return InstanceHolder.getInstance();
    }

    public static DonationValueMapper newInstance() {
        return new DonationValueMapper();
    }

    private static final class InstanceHolder {
        private static final ValueMapperSingletonFactory INSTANCE = new ValueMapperSingletonFactory();

        static ValueMapperSingletonFactory getInstance() {
            return INSTANCE;
        }
    }
}
