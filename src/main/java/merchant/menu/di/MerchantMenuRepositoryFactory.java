package merchant.menu.di;

import br.com.miretec.merchant.menu.data.remote.MerchantMenuApi;
import br.com.miretec.merchant.menu.data.remote.MerchantMenuFallbackApi;

import app.di.factories.BbxErrorReporter;
import app.di.factories.MerchantMenuAnalyticsTracker;

import dispatchers.DispatcherProvider;

import pe1.MerchantMenuRemoteConfigService;

import app.merchant.mapper.MenuMapper;
import app.merchant.mapper.MerchantMapper;

import z53.e_2;

import config.flavor.FlavorConfig;
import app.factory.sync.ErrorLogger;
import discovery4.CardStackRequestFactory;
import y63.a_2;

/**
 * Each get builds a new data source from the current value of every provider.
 */
public final class MerchantMenuRepositoryFactory implements e_2<MerchantMenuServiceDataSource> {

    /**
     * Field names do not match their types; the constructor order is what links each provider to
     * its parameter.
     */
    private final a_2<MerchantMenuApi> merchantMenuApiProvider;

    private final a_2<MerchantMenuFallbackApi> fallbackApiProvider;
    private final a_2<MerchantMapper> menuInfoProvider;
    private final a_2<DispatcherProvider> menuCacheProvider;
    private final a_2<FlavorConfig> menuDatabaseProvider;
    private final a_2<CardStackRequestFactory> restaurantProvider;
    private final a_2<MenuMapper> menuMapperProvider;
    private final a_2<BbxErrorReporter> dialogProvider;
    private final a_2<MerchantMenuRemoteConfigService> menuDataSourceProvider;
    private final a_2<String> merchantIdProvider;
    private final a_2<ErrorLogger> analyticsProvider;
    private final a_2<MerchantMenuAnalyticsTracker> configProvider;


    /**
     * Parameter order must match newInstance and the data source constructor, since several
     * neighbours share no type that would catch a swap.
     */
    public MerchantMenuRepositoryFactory(
        a_2<MerchantMenuApi> merchantMenuApiProvider,
        a_2<MerchantMenuFallbackApi> fallbackApiProvider,
        a_2<MerchantMapper> menuInfoProvider,
        a_2<DispatcherProvider> menuCacheProvider,
        a_2<FlavorConfig> menuDatabaseProvider,
        a_2<CardStackRequestFactory> restaurantProvider,
        a_2<MenuMapper> menuMapperProvider,
        a_2<BbxErrorReporter> dialogProvider,
        a_2<MerchantMenuRemoteConfigService> menuDataSourceProvider,
        a_2<String> merchantIdProvider,
        a_2<ErrorLogger> analyticsProvider,
        a_2<MerchantMenuAnalyticsTracker> configProvider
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

    public static MerchantMenuRepositoryFactory create(
        a_2<MerchantMenuApi> merchantMenuApiProvider,
        a_2<MerchantMenuFallbackApi> fallbackApiProvider,
        a_2<MerchantMapper> menuInfoProvider,
        a_2<DispatcherProvider> menuCacheProvider,
        a_2<FlavorConfig> menuDatabaseProvider,
        a_2<CardStackRequestFactory> restaurantProvider,
        a_2<MenuMapper> menuMapperProvider,
        a_2<BbxErrorReporter> dialogProvider,
        a_2<MerchantMenuRemoteConfigService> menuDataSourceProvider,
        a_2<String> merchantIdProvider,
        a_2<ErrorLogger> analyticsProvider,
        a_2<MerchantMenuAnalyticsTracker> configProvider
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
     * Builds the data source directly from resolved dependencies, without providers.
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
        // Providers are read in declaration order, one get each, on every call.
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
