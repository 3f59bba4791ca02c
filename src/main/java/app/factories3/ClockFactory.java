/*
 * Dependency-free Dagger factory for ContainsTagMatcher; a single factory instance is created
 * lazily, through the holder class, on the first getInstance call.
 */
package app.factories3;

import dagger.internal.Factory;

public final class ClockFactory implements Factory<ContainsTagMatcher> {
    private static final class SingletonHolder {
        private static final ClockFactory INSTANCE = new ClockFactory();

        static ClockFactory getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    public static ClockFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static ContainsTagMatcher newInstance() {
        return new ContainsTagMatcher();
    }

    @Override
    public ContainsTagMatcher get() {
        return ClockFactory.newInstance();
    }
}
