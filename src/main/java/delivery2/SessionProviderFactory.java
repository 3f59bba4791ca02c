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

/**
 * Field names do not match their types; the argument order in get is what places each dependency.
 */
public final class SessionProviderFactory implements z53.e_2<DeliveryMethodsDefaultFactory> {
    private final y63.a_2<AuthenticationFlow> sourceProvider;

    private final y63.a_2<GetMerchantFlagsService> clockProvider;

    private final y63.a_2<ItemProvider> configProvider;

    private final y63.a_2<MerchantClosedStateMapper> storeProvider;

    private final y63.a_2<MerchantDeliveryMethodSource> cacheProvider;

    private final y63.a_2<DeliveryMethodResolver> loggerProvider;

    private final y63.a_2<DeliveryMethodSelector> parserProvider;

    private final y63.a_2<OrderMapper<DeliveryMethodModel>> repositoryProvider;

    public SessionProviderFactory(y63.a_2<AuthenticationFlow> sourceProvider,
            y63.a_2<GetMerchantFlagsService> clockProvider, y63.a_2<ItemProvider> configProvider,
            y63.a_2<MerchantClosedStateMapper> storeProvider,
            y63.a_2<MerchantDeliveryMethodSource> cacheProvider,
            y63.a_2<DeliveryMethodResolver> loggerProvider, y63.a_2<DeliveryMethodSelector> parserProvider,
            y63.a_2<OrderMapper<DeliveryMethodModel>> repositoryProvider) {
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
     * Same as the constructor; holds the providers without resolving them.
     */
    public static SessionProviderFactory create(
            y63.a_2<AuthenticationFlow> sourceProvider, y63.a_2<GetMerchantFlagsService> clockProvider,
            y63.a_2<ItemProvider> configProvider, y63.a_2<MerchantClosedStateMapper> storeProvider,
            y63.a_2<MerchantDeliveryMethodSource> cacheProvider,
            y63.a_2<DeliveryMethodResolver> loggerProvider, y63.a_2<DeliveryMethodSelector> parserProvider,
            y63.a_2<OrderMapper<DeliveryMethodModel>> repositoryProvider) {
        return new SessionProviderFactory(sourceProvider, clockProvider, configProvider, storeProvider, cacheProvider, loggerProvider, parserProvider, repositoryProvider);
    }

    /**
     * Argument order must match the DeliveryMethodsDefaultFactory constructor, which takes all
     * eight dependencies.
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
        // Calls each provider anew on every get, so every factory built can receive fresh
        // dependencies.
        return newInstance(sourceProvider.get(), clockProvider.get(), configProvider.get(), storeProvider.get(), cacheProvider.get(), loggerProvider.get(), parserProvider.get(), repositoryProvider.get());
    }
}
