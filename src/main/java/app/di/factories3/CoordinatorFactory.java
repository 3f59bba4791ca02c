/*
 * Dagger factory that builds UpdateSessionWithSingleSavedAddress from a session repository and an
 * address repository. get pulls one instance from each provider, session first, and passes them to
 * newInstance, which calls the constructor. create only wraps the providers, so each get returns a
 * new object.
 */
package app.di.factories3;

import app.address.repository.AddressRepository;

import address3.SessionRepository2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CoordinatorFactory implements Factory<UpdateSessionWithSingleSavedAddress> {
    private final Provider<SessionRepository2> firstProvider;

    private final Provider<AddressRepository> secondProvider;

    public CoordinatorFactory(Provider<SessionRepository2> firstProvider,
            Provider<AddressRepository> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public UpdateSessionWithSingleSavedAddress get() {
        // The providers are queried on every call, not at construction, so dependencies are
        // resolved lazily.
        return newInstance(firstProvider.get(), secondProvider.get());
    }

    public static CoordinatorFactory create(Provider<SessionRepository2> firstProvider,
            Provider<AddressRepository> secondProvider) {
        return new CoordinatorFactory(firstProvider, secondProvider);
    }

    public static UpdateSessionWithSingleSavedAddress newInstance(
            SessionRepository2 sessionRepository, AddressRepository addressRepository) {
        return new UpdateSessionWithSingleSavedAddress(sessionRepository, addressRepository);
    }
}
