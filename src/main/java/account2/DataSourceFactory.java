package account2;

import app.account.data2.UserAccountDataSource;
import app.account.data2.UserAccountRemoteDataSource;

import z53.e_2;

/**
 * Dependency-injection factory for AccountRepositoryImpl. Each call to get builds a new
 * repository; providers are resolved lazily at that moment, not when the factory is made.
 */
public final class DataSourceFactory implements e_2<AccountRepositoryImpl> {
    private final y63.a_2<UserAccountRemoteDataSource> dataSourceProvider;
    private final y63.a_2<UserAccountDataSource> configProvider;

    public DataSourceFactory(y63.a_2<UserAccountRemoteDataSource> dataSourceProvider, y63.a_2<UserAccountDataSource> configProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.configProvider = configProvider;
    }

    public static DataSourceFactory create(y63.a_2<UserAccountRemoteDataSource> dataSourceProvider, y63.a_2<UserAccountDataSource> configProvider) {
        return new DataSourceFactory(dataSourceProvider, configProvider);
    }

    /**
     * The argument order remote, then local must match the AccountRepositoryImpl constructor.
     */
    public static AccountRepositoryImpl newInstance(UserAccountRemoteDataSource remoteDataSource, UserAccountDataSource localDataSource) {
        return new AccountRepositoryImpl(remoteDataSource, localDataSource);
    }

    @Override
    public AccountRepositoryImpl get() {
        return newInstance(this.dataSourceProvider.get(), this.configProvider.get());
    }
}
