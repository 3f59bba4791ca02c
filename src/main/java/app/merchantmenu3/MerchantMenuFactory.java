/*
 * Produces a MerchantDatabaseDataSource from five collaborators: a RestaurantDao, a
 * DispatcherProvider, an ErrorLogger, a RestaurantMapper and a RestaurantResponseMapper. The
 * constructor and create only store the providers. get reads all five and passes them to
 * newInstance, which calls the data source constructor. No instance is kept, so each get yields a
 * new data source.
 */
package app.merchantmenu3;

import app.catalog.mapper.RestaurantMapper;

import app.catalog.mapper.RestaurantResponseMapper;

import app.database.dao.RestaurantDao;

import dispatchers.DispatcherProvider;

import error.logging.ErrorLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MerchantMenuFactory implements Factory<MerchantDatabaseDataSource> {
    private final Provider<RestaurantDao> clientProvider;

    private final Provider<DispatcherProvider> mapperProvider;

    /**
     * clockProvider supplies the ErrorLogger, and repositoryProvider and cacheProvider below
     * supply the two mappers. Keep the positions, not the names, in line with the data source
     * constructor.
     */
    private final Provider<ErrorLogger> clockProvider;

    private final Provider<RestaurantMapper> repositoryProvider;

    private final Provider<RestaurantResponseMapper> cacheProvider;

    public MerchantMenuFactory(Provider<RestaurantDao> provider2, Provider<DispatcherProvider> provider22, Provider<ErrorLogger> provider23, Provider<RestaurantMapper> provider24, Provider<RestaurantResponseMapper> provider25) {
        this.clientProvider = provider2;
        this.mapperProvider = provider22;
        this.clockProvider = provider23;
        this.repositoryProvider = provider24;
        this.cacheProvider = provider25;
    }

    public static MerchantMenuFactory create(Provider<RestaurantDao> provider2, Provider<DispatcherProvider> provider22, Provider<ErrorLogger> provider23, Provider<RestaurantMapper> provider24, Provider<RestaurantResponseMapper> provider25) {
        return new MerchantMenuFactory(provider2, provider22, provider23, provider24, provider25);
    }

    public static MerchantDatabaseDataSource newInstance(RestaurantDao client, DispatcherProvider mapper, ErrorLogger clock, RestaurantMapper repository, RestaurantResponseMapper cache) {
        return new MerchantDatabaseDataSource(client, mapper, clock, repository, cache);
    }

    @Override
    public MerchantDatabaseDataSource get() {
        // If any provider throws, the providers after it are not consulted and no data source is
        // created.
        return newInstance(this.clientProvider.get(), this.mapperProvider.get(), this.clockProvider.get(), this.repositoryProvider.get(), this.cacheProvider.get());
    }
}
