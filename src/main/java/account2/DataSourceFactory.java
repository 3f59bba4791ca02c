/*
 * Dagger factory that builds a new AccountRepositoryImpl from a remote and a local user-account
 * data source, each taken from its own provider only when get runs. Callers can use create and
 * then get, or call newInstance directly with instances they already hold.
 */
package account2;

import app.account.data2.UserAccountDataSource;
import app.account.data2.UserAccountRemoteDataSource;

import dagger.internal.Factory;

public final class DataSourceFactory implements Factory<AccountRepositoryImpl> {
    private final javax.inject.Provider<UserAccountRemoteDataSource> dataSourceProvider;
    /**
     * Supplies the local data source, which is passed second to the repository constructor.
     */
    private final javax.inject.Provider<UserAccountDataSource> configProvider;

    public DataSourceFactory(javax.inject.Provider<UserAccountRemoteDataSource> dataSourceProvider, javax.inject.Provider<UserAccountDataSource> configProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.configProvider = configProvider;
    }

    public static DataSourceFactory create(javax.inject.Provider<UserAccountRemoteDataSource> dataSourceProvider, javax.inject.Provider<UserAccountDataSource> configProvider) {
        return new DataSourceFactory(dataSourceProvider, configProvider);
    }

    public static AccountRepositoryImpl newInstance(UserAccountRemoteDataSource remoteDataSource, UserAccountDataSource localDataSource) {
        return new AccountRepositoryImpl(remoteDataSource, localDataSource);
    }

    @Override
    public AccountRepositoryImpl get() {
        // Both providers are queried on every call, remote before local, and a new repository is
        // built each time.
        return newInstance(this.dataSourceProvider.get(), this.configProvider.get());
    }
}
