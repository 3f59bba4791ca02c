package app.di.storage3;

import app.customer.CustomerEventTracker;

/**
 * Factory for ServerToServerRepositoryImpl. The provider supplies a CustomerEventTracker, and a
 * new repository is built on every call to get.
 */
public final class StorageFactory implements z53.e_2<ServerToServerRepositoryImpl> {
    private final y63.a_2<CustomerEventTracker> localDataSourceProvider;

    public StorageFactory(y63.a_2<CustomerEventTracker> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    public static StorageFactory create(y63.a_2<CustomerEventTracker> localDataSourceProvider) {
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
