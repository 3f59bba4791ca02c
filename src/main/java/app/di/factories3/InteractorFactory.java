/*
 * Dagger factory for NoAccurateSavedAddress, whose only dependency is a session repository. Each
 * get asks the provider for that repository and passes it to newInstance, which builds a new
 * object.
 */
package app.di.factories3;

import address3.SessionRepository2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InteractorFactory implements Factory<NoAccurateSavedAddress> {
    private final Provider<SessionRepository2> provider;

    public InteractorFactory(Provider<SessionRepository2> provider) {
        this.provider = provider;
    }

    @Override
    public NoAccurateSavedAddress get() {
        // The provider is read on every call, so whether instances share one repository depends on
        // that provider.
        return newInstance(provider.get());
    }

    public static InteractorFactory create(Provider<SessionRepository2> provider) {
        return new InteractorFactory(provider);
    }

    public static NoAccurateSavedAddress newInstance(SessionRepository2 sessionRepository) {
        return new NoAccurateSavedAddress(sessionRepository);
    }
}
