/*
 * Stateless Dagger factory for DefaultRangeCounter: one lazily created holder instance serves all
 * callers, and each get() returns a new counter made by create().
 */
package app.checkout9;

import dagger.internal.Factory;

public final class ProfileProvider implements Factory<DefaultRangeCounter> {

    private static final class SingletonHolder {
        private static final ProfileProvider INSTANCE = new ProfileProvider();
    }

    public static ProfileProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public DefaultRangeCounter get() {
        return create();
    }

    public static DefaultRangeCounter create() {
        return new DefaultRangeCounter();
    }
}
