/*
 * Builds a MerchantAvailabilityRepositoryImpl for Dagger from two providers. create() only stores
 * the providers. get() resolves them and hands the results to newInstance(), which is the one
 * place the constructor is called.
 */
package app.account.factory;

import dagger.internal.Factory;
import config.flavor.FlavorConfig;
import javax.inject.Provider;
import app.orderlist.di.OrderListRemoteDataSource;

public final class AccountFactory implements Factory<MerchantAvailabilityRepositoryImpl> {
    /**
     * Resolved first in get(); its value becomes the repository's first constructor argument.
     */
    private final Provider<OrderListRemoteDataSource> accountStoreProvider;
    private final Provider<FlavorConfig> clientProvider;

    public AccountFactory(Provider<OrderListRemoteDataSource> accountStoreProvider, Provider<FlavorConfig> clientProvider) {
        this.accountStoreProvider = accountStoreProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public MerchantAvailabilityRepositoryImpl get() {
        // Each call builds a new repository, and both providers are asked at call time rather than
        // when the factory is made.
        return newInstance(this.accountStoreProvider.get(), this.clientProvider.get());
    }

    public static MerchantAvailabilityRepositoryImpl newInstance(OrderListRemoteDataSource accountStore, FlavorConfig client) {
        return new MerchantAvailabilityRepositoryImpl(accountStore, client);
    }

    public static AccountFactory create(Provider<OrderListRemoteDataSource> accountStoreProvider, Provider<FlavorConfig> clientProvider) {
        return new AccountFactory(accountStoreProvider, clientProvider);
    }
}
