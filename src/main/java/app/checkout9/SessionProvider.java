/*
 * Stateless Dagger factory for InMemoryOnboardingStore: a single factory instance is shared, and
 * each get() returns a newly constructed store from create().
 */
package app.checkout9;

import dagger.internal.Factory;

public final class SessionProvider implements Factory<InMemoryOnboardingStore> {

    private static final class SingletonHolder {
        /**
         * The holder class is initialised only when getInstance() first touches it, and the JVM
         * guarantees this happens once.
         */
        private static final SessionProvider INSTANCE = new SessionProvider();
    }

    public static SessionProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public InMemoryOnboardingStore get() {
        return create();
    }

    public static InMemoryOnboardingStore create() {
        return new InMemoryOnboardingStore();
    }
}
