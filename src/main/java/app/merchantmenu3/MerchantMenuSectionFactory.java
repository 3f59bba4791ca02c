/*
 * Produces a MerchantMenuDatabaseDataSource from a MenuDao and a DispatcherProvider. Both are held
 * as providers and resolved together inside get, which forwards them to newInstance.
 */
package app.merchantmenu3;

import app.database.dao.MenuDao;

import dispatchers.DispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MerchantMenuSectionFactory implements Factory<MerchantMenuDatabaseDataSource> {
    private final Provider<MenuDao> clientProvider;

    private final Provider<DispatcherProvider> mapperProvider;

    public MerchantMenuSectionFactory(Provider<MenuDao> provider2, Provider<DispatcherProvider> provider22) {
        this.clientProvider = provider2;
        this.mapperProvider = provider22;
    }

    public static MerchantMenuSectionFactory create(Provider<MenuDao> provider2, Provider<DispatcherProvider> provider22) {
        return new MerchantMenuSectionFactory(provider2, provider22);
    }

    public static MerchantMenuDatabaseDataSource newInstance(MenuDao client, DispatcherProvider mapper) {
        return new MerchantMenuDatabaseDataSource(client, mapper);
    }

    @Override
    public MerchantMenuDatabaseDataSource get() {
        // The DAO is fetched before the dispatcher, matching the constructor order, and each call
        // constructs a new data source from the values returned.
        return newInstance(this.clientProvider.get(), this.mapperProvider.get());
    }
}
