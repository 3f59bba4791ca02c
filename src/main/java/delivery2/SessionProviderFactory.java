/*
 * Dagger factory that builds a DeliveryMethodsDefaultFactory from eight dependencies. create() and
 * the constructor only store the eight providers. Each get() queries every provider once, in
 * order, and passes the results by position to newInstance(), which calls the constructor. Nothing
 * is cached, so each get() returns a new object built from fresh provider lookups.
 */
package delivery2;

import app.delivery6.DeliveryMethodResolver;
import app.deliverymethod.DeliveryMethodSelector;
import app.di.factories2.MerchantClosedStateMapper;
import app.mapper.OrderMapper;
import app.receipt.di.ItemProvider;
import app.settings.factory.MerchantDeliveryMethodSource;
import merchant.model2.DeliveryMethodModel;
import services.AuthenticationFlow;
import services.GetMerchantFlagsService;

public final class SessionProviderFactory implements dagger.internal.Factory<DeliveryMethodsDefaultFactory> {
    /**
     * Providers pair with constructor arguments by position: sourceProvider supplies
     * AuthenticationFlow, clockProvider GetMerchantFlagsService, configProvider ItemProvider,
     * storeProvider MerchantClosedStateMapper, cacheProvider MerchantDeliveryMethodSource,
     * loggerProvider DeliveryMethodResolver, parserProvider DeliveryMethodSelector and
     * repositoryProvider the OrderMapper.
     */
    private final javax.inject.Provider<AuthenticationFlow> sourceProvider;

    private final javax.inject.Provider<GetMerchantFlagsService> clockProvider;

    private final javax.inject.Provider<ItemProvider> configProvider;

    private final javax.inject.Provider<MerchantClosedStateMapper> storeProvider;

    private final javax.inject.Provider<MerchantDeliveryMethodSource> cacheProvider;

    private final javax.inject.Provider<DeliveryMethodResolver> loggerProvider;

    private final javax.inject.Provider<DeliveryMethodSelector> parserProvider;

    /**
     * Its type argument matches the OrderMapper<DeliveryMethodModel> parameter of newInstance().
     */
    private final javax.inject.Provider<OrderMapper<DeliveryMethodModel>> repositoryProvider;

    public SessionProviderFactory(javax.inject.Provider<AuthenticationFlow> sourceProvider,
            javax.inject.Provider<GetMerchantFlagsService> clockProvider, javax.inject.Provider<ItemProvider> configProvider,
            javax.inject.Provider<MerchantClosedStateMapper> storeProvider,
            javax.inject.Provider<MerchantDeliveryMethodSource> cacheProvider,
            javax.inject.Provider<DeliveryMethodResolver> loggerProvider, javax.inject.Provider<DeliveryMethodSelector> parserProvider,
            javax.inject.Provider<OrderMapper<DeliveryMethodModel>> repositoryProvider) {
        this.sourceProvider = sourceProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.cacheProvider = cacheProvider;
        this.loggerProvider = loggerProvider;
        this.parserProvider = parserProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Forwards to the constructor without querying any provider.
     */
    public static SessionProviderFactory create(
            javax.inject.Provider<AuthenticationFlow> sourceProvider, javax.inject.Provider<GetMerchantFlagsService> clockProvider,
            javax.inject.Provider<ItemProvider> configProvider, javax.inject.Provider<MerchantClosedStateMapper> storeProvider,
            javax.inject.Provider<MerchantDeliveryMethodSource> cacheProvider,
            javax.inject.Provider<DeliveryMethodResolver> loggerProvider, javax.inject.Provider<DeliveryMethodSelector> parserProvider,
            javax.inject.Provider<OrderMapper<DeliveryMethodModel>> repositoryProvider) {
        return new SessionProviderFactory(sourceProvider, clockProvider, configProvider, storeProvider, cacheProvider, loggerProvider, parserProvider, repositoryProvider);
    }

    /**
     * Builds directly from already-resolved instances; the argument order must match
     * DeliveryMethodsDefaultFactory's constructor.
     */
    public static DeliveryMethodsDefaultFactory newInstance(AuthenticationFlow service,
            GetMerchantFlagsService flagsService, ItemProvider mapper,
            MerchantClosedStateMapper stateMapper, MerchantDeliveryMethodSource methodSource,
            DeliveryMethodResolver methodResolver, DeliveryMethodSelector methodSelector,
            OrderMapper<DeliveryMethodModel> orderMapper) {
        return new DeliveryMethodsDefaultFactory(service, flagsService, mapper, stateMapper, methodSource, methodResolver, methodSelector, orderMapper);
    }

    @Override
    public DeliveryMethodsDefaultFactory get() {
        // Java evaluates the arguments left to right, so the providers' get() calls run in that
        // order, and one that throws stops construction before newInstance() runs.
        return newInstance(sourceProvider.get(), clockProvider.get(), configProvider.get(), storeProvider.get(), cacheProvider.get(), loggerProvider.get(), parserProvider.get(), repositoryProvider.get());
    }
}
