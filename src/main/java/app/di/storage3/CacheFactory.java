/*
 * Dagger factory that builds a CustomersRepositoryImpl around a UserDataAttributesSource. The
 * source stays behind a provider until get is called. Each call then resolves it and constructs a
 * new repository through newInstance, which callers can also invoke directly with their own
 * source.
 */
package app.di.storage3;

import app.customer.UserDataAttributesSource;

public final class CacheFactory implements dagger.internal.Factory<CustomersRepositoryImpl> {
    private final javax.inject.Provider<UserDataAttributesSource> localDataSourceProvider;

    public CacheFactory(javax.inject.Provider<UserDataAttributesSource> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    public static CacheFactory create(javax.inject.Provider<UserDataAttributesSource> localDataSourceProvider) {
        return new CacheFactory(localDataSourceProvider);
    }

    public static CustomersRepositoryImpl newInstance(UserDataAttributesSource localDataSource) {
        return new CustomersRepositoryImpl(localDataSource);
    }

    @Override
    public CustomersRepositoryImpl get() {
        return newInstance(this.localDataSourceProvider.get());
    }
}
