/*
 * Dagger factory for IsUserLoggedWithSingleSavedAddress, taking a session repository and an
 * address repository. get resolves both providers on every call, session first, and passes them to
 * newInstance, which builds a new object each time. create just stores the two providers in a new
 * factory.
 */
package app.di.factories3;

import app.address.repository.AddressRepository;

import address3.SessionRepository2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<IsUserLoggedWithSingleSavedAddress> {
    private final Provider<SessionRepository2> firstProvider;

    private final Provider<AddressRepository> secondProvider;

    public RepositoryFactory(Provider<SessionRepository2> firstProvider,
            Provider<AddressRepository> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public IsUserLoggedWithSingleSavedAddress get() {
        // Nothing is cached here, so repeated get calls return distinct instances; any sharing has
        // to come from the providers.
        return newInstance(firstProvider.get(), secondProvider.get());
    }

    public static RepositoryFactory create(Provider<SessionRepository2> firstProvider,
            Provider<AddressRepository> secondProvider) {
        return new RepositoryFactory(firstProvider, secondProvider);
    }

    public static IsUserLoggedWithSingleSavedAddress newInstance(
            SessionRepository2 sessionRepository, AddressRepository addressRepository) {
        return new IsUserLoggedWithSingleSavedAddress(sessionRepository, addressRepository);
    }
}
