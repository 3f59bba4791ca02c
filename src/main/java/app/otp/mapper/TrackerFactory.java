/*
 * Dagger factory for IdentityProviderListMapper, which has no dependencies. create() returns a
 * single factory made lazily in Holder, and get() constructs a new mapper each time it is called.
 */
package app.otp.mapper;

import dagger.internal.Factory;

public final class TrackerFactory implements Factory<IdentityProviderListMapper> {
    public static TrackerFactory create() { return Holder.getInstance(); }

    public static IdentityProviderListMapper newInstance() { return new IdentityProviderListMapper(); }

    @Override
    public IdentityProviderListMapper get() { return newInstance(); }

    private static final class Holder {
        private static final TrackerFactory instance = new TrackerFactory();
        static TrackerFactory getInstance() { return instance; }
    }
}
