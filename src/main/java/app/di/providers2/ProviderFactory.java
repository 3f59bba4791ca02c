/*
 * Dagger factory with no dependencies that builds a new DetailsMapper on every get call. A single
 * shared factory instance is created lazily through the nested holder class.
 */
package app.di.providers2;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory<DetailsMapper> {

    /**
     * The JVM initializes this holder only on the first getInstance call, so INSTANCE is created
     * once without explicit locking.
     */
    private static final class ProviderHolder {
        private static final ProviderFactory INSTANCE = new ProviderFactory();

        private ProviderHolder() {}

        static ProviderFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ProviderFactory getInstance() {
        return ProviderHolder.getInstance();
    }

    public static DetailsMapper newInstance() {
        return new DetailsMapper();
    }

    @Override
    public DetailsMapper get() {
        return newInstance();
    }
}
