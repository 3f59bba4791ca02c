/*
 * Dagger provider for a String that is a fresh value from CardStackConfigs.INSTANCE.generateUuid()
 * on every get(). The provider object itself is a single, lazily built shared instance.
 */
package app.cardstack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringProvider implements Factory<String> {

    @Override
    public String get() {
        return provideUuid$navigation_release();
    }

    public static StringProvider create() {
        return InstanceHolder.instance();
    }

    public static String provideUuid$navigation_release() {
        // A null result from the generator is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(CardStackConfigs.INSTANCE.generateUuid());
    }

    private static final class InstanceHolder {
        private static final StringProvider INSTANCE = new StringProvider();

        static StringProvider instance() {
            return INSTANCE;
        }
    }
}
