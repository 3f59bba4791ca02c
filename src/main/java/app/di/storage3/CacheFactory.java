package app.di.storage3;

import app.customer.UserDataAttributesSource;

/**
 * Factory for CustomersRepositoryImpl. The provider supplies a UserDataAttributesSource, and a new
 * repository is built on every call to get.
 */
public final class CacheFactory implements z53.e_2<CustomersRepositoryImpl> {
    private final y63.a_2<UserDataAttributesSource> localDataSourceProvider;

    public CacheFactory(y63.a_2<UserDataAttributesSource> localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    public static CacheFactory create(y63.a_2<UserDataAttributesSource> localDataSourceProvider) {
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
