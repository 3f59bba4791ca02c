/*
 * Creates MerchantMenuServiceDataSource instances for dependency injection from twelve providers.
 * create and the constructor only store the providers. get resolves each provider in declaration
 * order and passes the values to newInstance, which forwards them positionally to the
 * MerchantMenuServiceDataSource constructor. Because the arguments are positional, the type of
 * each provider, not its field name, decides which parameter it fills. Every get call builds a new
 * data source.
 */
package merchant.menu.di;

import br.com.miretec.merchant.menu.data.remote.MerchantMenuApi;
import br.com.miretec.merchant.menu.data.remote.MerchantMenuFallbackApi;

import app.di.factories.BbxErrorReporter;
import app.di.factories.MerchantMenuAnalyticsTracker;

import dispatchers.DispatcherProvider;

import pe1.MerchantMenuRemoteConfigService;

import app.merchant.mapper.MenuMapper;
import app.merchant.mapper.MerchantMapper;

import dagger.internal.Factory;

import config.flavor.FlavorConfig;
import app.factory.sync.ErrorLogger;
import discovery4.CardStackRequestFactory;
import javax.inject.Provider;

public final class MerchantMenuRepositoryFactory implements Factory<MerchantMenuServiceDataSource> {

    /**
     * Supplies the MerchantMenuApi passed first to the data source.
     */
    private final Provider<MerchantMenuApi> merchantMenuApiProvider;

    /**
     * Supplies the MerchantMenuFallbackApi passed second.
     */
    private final Provider<MerchantMenuFallbackApi> fallbackApiProvider;
    /**
     * Supplies the MerchantMapper passed third, which newInstance receives as menuInfo.
     */
    private final Provider<MerchantMapper> menuInfoProvider;
    /**
     * Supplies the DispatcherProvider passed fourth, received as dispatcher.
     */
    private final Provider<DispatcherProvider> menuCacheProvider;
    /**
     * Supplies the FlavorConfig passed fifth.
     */
    private final Provider<FlavorConfig> menuDatabaseProvider;
    /**
     * Supplies the CardStackRequestFactory passed sixth.
     */
    private final Provider<CardStackRequestFactory> restaurantProvider;
    private final Provider<MenuMapper> menuMapperProvider;
    /**
     * Supplies the BbxErrorReporter passed eighth.
     */
    private final Provider<BbxErrorReporter> dialogProvider;
    /**
     * Supplies the MerchantMenuRemoteConfigService passed ninth, received as remoteConfig.
     */
    private final Provider<MerchantMenuRemoteConfigService> menuDataSourceProvider;
    /**
     * Supplies the merchant id string passed tenth; it is read anew on every get call.
     */
    private final Provider<String> merchantIdProvider;
    /**
     * Supplies the ErrorLogger passed eleventh.
     */
    private final Provider<ErrorLogger> analyticsProvider;
    /**
     * Supplies the MerchantMenuAnalyticsTracker passed last.
     */
    private final Provider<MerchantMenuAnalyticsTracker> configProvider;


    public MerchantMenuRepositoryFactory(
        Provider<MerchantMenuApi> merchantMenuApiProvider,
        Provider<MerchantMenuFallbackApi> fallbackApiProvider,
        Provider<MerchantMapper> menuInfoProvider,
        Provider<DispatcherProvider> menuCacheProvider,
        Provider<FlavorConfig> menuDatabaseProvider,
        Provider<CardStackRequestFactory> restaurantProvider,
        Provider<MenuMapper> menuMapperProvider,
        Provider<BbxErrorReporter> dialogProvider,
        Provider<MerchantMenuRemoteConfigService> menuDataSourceProvider,
        Provider<String> merchantIdProvider,
        Provider<ErrorLogger> analyticsProvider,
        Provider<MerchantMenuAnalyticsTracker> configProvider
    ) {
        this.merchantMenuApiProvider = merchantMenuApiProvider;
        this.fallbackApiProvider = fallbackApiProvider;
        this.menuInfoProvider = menuInfoProvider;
        this.menuCacheProvider = menuCacheProvider;
        this.menuDatabaseProvider = menuDatabaseProvider;
        this.restaurantProvider = restaurantProvider;
        this.menuMapperProvider = menuMapperProvider;
        this.dialogProvider = dialogProvider;
        this.menuDataSourceProvider = menuDataSourceProvider;
        this.merchantIdProvider = merchantIdProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;

    }

    /**
     * Only wraps the providers; none of them is called until get.
     */
    public static MerchantMenuRepositoryFactory create(
        Provider<MerchantMenuApi> merchantMenuApiProvider,
        Provider<MerchantMenuFallbackApi> fallbackApiProvider,
        Provider<MerchantMapper> menuInfoProvider,
        Provider<DispatcherProvider> menuCacheProvider,
        Provider<FlavorConfig> menuDatabaseProvider,
        Provider<CardStackRequestFactory> restaurantProvider,
        Provider<MenuMapper> menuMapperProvider,
        Provider<BbxErrorReporter> dialogProvider,
        Provider<MerchantMenuRemoteConfigService> menuDataSourceProvider,
        Provider<String> merchantIdProvider,
        Provider<ErrorLogger> analyticsProvider,
        Provider<MerchantMenuAnalyticsTracker> configProvider
    ) {
        return new MerchantMenuRepositoryFactory(
            merchantMenuApiProvider,
            fallbackApiProvider,
            menuInfoProvider,
            menuCacheProvider,
            menuDatabaseProvider,
            restaurantProvider,
            menuMapperProvider,
            dialogProvider,
            menuDataSourceProvider,
            merchantIdProvider,
            analyticsProvider,
            configProvider
        );
    }

    /**
     * Builds the data source directly from already resolved values without any provider. The
     * argument order must match the MerchantMenuServiceDataSource constructor.
     */
    public static MerchantMenuServiceDataSource newInstance(
        MerchantMenuApi merchantMenuApi,
        MerchantMenuFallbackApi merchantMenuFallbackApi,
        MerchantMapper menuInfo,
        DispatcherProvider dispatcher,
        FlavorConfig flavorConfig,
        CardStackRequestFactory cardStackRequestFactory,
        MenuMapper menuMapper,
        BbxErrorReporter bbxErrorReporter,
        MerchantMenuRemoteConfigService remoteConfig,
        String merchantId,
        ErrorLogger errorLogger,
        MerchantMenuAnalyticsTracker analyticsTracker
    ) {
        return new MerchantMenuServiceDataSource(
            merchantMenuApi,
            merchantMenuFallbackApi,
            menuInfo,
            dispatcher,
            flavorConfig,
            cardStackRequestFactory,
            menuMapper,
            bbxErrorReporter,
            remoteConfig,
            merchantId,
            errorLogger,
            analyticsTracker
        );
    }

    @Override
    public MerchantMenuServiceDataSource get() {
        // Each provider is called once per get, in the order newInstance expects.
        return newInstance(merchantMenuApiProvider.get(),
            fallbackApiProvider.get(),
            menuInfoProvider.get(),
            menuCacheProvider.get(),
            menuDatabaseProvider.get(),
            restaurantProvider.get(),
            menuMapperProvider.get(),
            dialogProvider.get(),
            menuDataSourceProvider.get(),
            merchantIdProvider.get(),
            analyticsProvider.get(),
            configProvider.get());
    }
}
