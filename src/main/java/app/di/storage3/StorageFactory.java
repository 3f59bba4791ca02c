/*
 * Dagger factory that builds a ServerToServerRepositoryImpl from a CustomerEventTracker. The
 * tracker provider is held until get runs. Each call resolves it and creates a new repository
 * through newInstance, which callers can also use directly with their own tracker.
 */
package app.di.storage3;

import app.customer.CustomerEventTracker;

public final class StorageFactory implements dagger.internal.Factory<ServerToServerRepositoryImpl> {
    private final javax.inject.Provider<CustomerEventTracker> localDataSourceProvider;

    public StorageFactory(javax.inject.Provider<CustomerEventTracker> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    public static StorageFactory create(javax.inject.Provider<CustomerEventTracker> localDataSourceProvider) {
        return new StorageFactory(localDataSourceProvider);
    }

    public static ServerToServerRepositoryImpl newInstance(CustomerEventTracker localDataSource) {
        return new ServerToServerRepositoryImpl(localDataSource);
    }

    @Override
    public ServerToServerRepositoryImpl get() {
        return newInstance(this.localDataSourceProvider.get());
    }
}
