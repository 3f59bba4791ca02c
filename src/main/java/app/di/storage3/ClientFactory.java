/*
 * Dagger factory that wraps a UserDataStore in a new UserDataAttributesLocalRepositoryImpl. The
 * store provider is resolved only inside get, once per call, and the result goes to newInstance;
 * callers can also call newInstance directly with a store they already have.
 */
package app.di.storage3;

import app.customer.UserDataStore;

public final class ClientFactory implements dagger.internal.Factory<UserDataAttributesLocalRepositoryImpl> {
    private final javax.inject.Provider<UserDataStore> userDataStoreProvider;

    public ClientFactory(javax.inject.Provider<UserDataStore> userDataStoreProvider) {
        this.userDataStoreProvider = userDataStoreProvider;
    }

    public static ClientFactory create(javax.inject.Provider<UserDataStore> userDataStoreProvider) {
        return new ClientFactory(userDataStoreProvider);
    }

    public static UserDataAttributesLocalRepositoryImpl newInstance(UserDataStore userDataStore) {
        return new UserDataAttributesLocalRepositoryImpl(userDataStore);
    }

    @Override
    public UserDataAttributesLocalRepositoryImpl get() {
        return newInstance(this.userDataStoreProvider.get());
    }
}
