package app.di.strings;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * The singleton provider itself is shared, but provide() builds a new id string on every call. Two
 * get() calls do not return the same value.
 */
public final class StringProvider implements Factory<String> {
    private static final class StringInstanceHolder {
        private static final StringProvider instance = new StringProvider();

        static StringProvider getInstance() {
            return instance;
        }
    }

    public static StringProvider getInstance() {
        return StringInstanceHolder.getInstance();
    }

    /**
     * Each call generates a fresh id through UuidGenerator.instance and passes it through Preconditions.checkNotNullFromProvides
     * before returning it.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(UuidGenerator.INSTANCE.generateId());
    }

    @Override
    public String get() {
        return provide();
    }
}
