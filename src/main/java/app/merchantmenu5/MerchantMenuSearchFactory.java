/*
 * Creates MerchantMenuSearchServiceDataSource objects for Dagger from 11 providers, among them the
 * search API and a String merchant id. The constructor and create() only store the providers. Each
 * get() resolves all 11 in a fixed order and passes them to newInstance, which hands them
 * unchanged to the data source constructor, so every call yields a new data source. The
 * constructor, create(), get() and newInstance() share one parameter order.
 */
package app.merchantmenu5;

import app.config.MerchantMenuSearchMapper;

import app.injection.sync.FenviRixAnalytics;
import app.injection.sync.FenviRixTracker;

import app.card.metadata.CardEventSender;

import app.factory.sync.ErrorLogger;

import app.survey.di2.MerchantMenuSearchConfig;

import br.com.miretec.merchant.menu.search.data.remote.MerchantMenuSearchApi;

import config.flavor.FlavorConfig;

import dispatchers.DispatcherProvider;

import discovery4.CardStackRequestFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MerchantMenuSearchFactory implements Factory<MerchantMenuSearchServiceDataSource> {
    /**
     * Fields are named apart from the types they carry: configProvider holds a CardEventSender and
     * localeProvider a DispatcherProvider. Follow the type argument when wiring.
     */
    private final Provider<CardEventSender> configProvider;
    private final Provider<CardStackRequestFactory> resultSorter;
    private final Provider<ErrorLogger> tracker;
    private final Provider<FenviRixTracker> menuFilterMapper;
    private final Provider<MerchantMenuSearchConfig> errorMapper;
    private final Provider<DispatcherProvider> localeProvider;
    /**
     * The merchant id is a provider rather than a fixed value, so it is read again on every get().
     * A data source keeps whatever id the provider returned at the moment that data source was
     * built.
     */
    private final Provider<String> merchantId;
    private final Provider<MerchantMenuSearchApi> merchantMenuSearchApi;
    private final Provider<MerchantMenuSearchMapper> menuMapper;
    private final Provider<FlavorConfig> sessionStore;
    private final Provider<FenviRixAnalytics> searchRequestMapper;

    /**
     * No null checks are done here. A null provider is found only when get() calls it and throws
     * NullPointerException.
     */
    public MerchantMenuSearchFactory(Provider<MerchantMenuSearchApi> merchantMenuSearchApi,
            Provider<FlavorConfig> sessionStore, Provider<MerchantMenuSearchMapper> menuMapper,
            Provider<String> merchantId, Provider<DispatcherProvider> localeProvider,
            Provider<FenviRixTracker> menuFilterMapper, Provider<ErrorLogger> tracker,
            Provider<CardEventSender> configProvider, Provider<FenviRixAnalytics> searchRequestMapper,
            Provider<CardStackRequestFactory> resultSorter,
            Provider<MerchantMenuSearchConfig> errorMapper) {
        this.merchantMenuSearchApi = merchantMenuSearchApi;
        this.sessionStore = sessionStore;
        this.menuMapper = menuMapper;
        this.merchantId = merchantId;
        this.localeProvider = localeProvider;
        this.menuFilterMapper = menuFilterMapper;
        this.tracker = tracker;
        this.configProvider = configProvider;
        this.searchRequestMapper = searchRequestMapper;
        this.resultSorter = resultSorter;
        this.errorMapper = errorMapper;
    }

    @Override
    public MerchantMenuSearchServiceDataSource get() {
        // Providers are called left to right, the API first and errorMapper last. An exception
        // from one of them skips the rest, and no data source is built.
        return newInstance(merchantMenuSearchApi.get(), sessionStore.get(), menuMapper.get(),
                merchantId.get(), localeProvider.get(), menuFilterMapper.get(), tracker.get(),
                configProvider.get(), searchRequestMapper.get(), resultSorter.get(), errorMapper.get());
    }

    /**
     * A plain wrapper that returns a new factory on every call; nothing is cached.
     */
    public static MerchantMenuSearchFactory create(Provider<MerchantMenuSearchApi> merchantMenuSearchApi,
            Provider<FlavorConfig> sessionStore, Provider<MerchantMenuSearchMapper> menuMapper,
            Provider<String> merchantId, Provider<DispatcherProvider> localeProvider,
            Provider<FenviRixTracker> menuFilterMapper, Provider<ErrorLogger> tracker,
            Provider<CardEventSender> configProvider, Provider<FenviRixAnalytics> searchRequestMapper,
            Provider<CardStackRequestFactory> resultSorter,
            Provider<MerchantMenuSearchConfig> errorMapper) {
        return new MerchantMenuSearchFactory(merchantMenuSearchApi, sessionStore, menuMapper, merchantId,
                localeProvider, menuFilterMapper, tracker, configProvider, searchRequestMapper,
                resultSorter, errorMapper);
    }

    public static MerchantMenuSearchServiceDataSource newInstance(MerchantMenuSearchApi api,
            FlavorConfig sessionStore, MerchantMenuSearchMapper menuMapper, String merchantId,
            DispatcherProvider localeProvider, FenviRixTracker menuFilterMapper,
            ErrorLogger tracker, CardEventSender configProvider,
            FenviRixAnalytics searchRequestMapper, CardStackRequestFactory resultSorter,
            MerchantMenuSearchConfig errorMapper) {
        // Arguments go through in the order they arrived, so the data source constructor has to
        // accept these 11 types in this order. All the types differ, so a swap is a compile error
        // unless one type is assignable to another.
        return new MerchantMenuSearchServiceDataSource(api, sessionStore, menuMapper, merchantId, localeProvider, menuFilterMapper, tracker, configProvider, searchRequestMapper, resultSorter, errorMapper);
    }
}
