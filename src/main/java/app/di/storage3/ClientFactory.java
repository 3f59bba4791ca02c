package app.di.storage3;

import app.customer.UserDataStore;

/**
 * Factory for UserDataAttributesLocalRepositoryImpl. A new repository is built around the
 * UserDataStore from the provider on every call to get.
 */
public final class ClientFactory implements z53.e_2<UserDataAttributesLocalRepositoryImpl> {
    private final y63.a_2<UserDataStore> userDataStoreProvider;

    public ClientFactory(y63.a_2<UserDataStore> userDataStoreProvider) {
        this.userDataStoreProvider = userDataStoreProvider;
    }

    public static ClientFactory create(y63.a_2<UserDataStore> userDataStoreProvider) {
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
