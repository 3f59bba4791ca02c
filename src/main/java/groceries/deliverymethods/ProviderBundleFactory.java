/*
 * Builds a GroceriesDeliveryMethodsDefaultFactory for Dagger. The constructor and create store
 * eight providers. get() resolves them in declaration order, and newInstance passes the values by
 * position to the product's constructor. Several provider names do not follow their types, so
 * match arguments by type when editing.
 */
package groceries.deliverymethods;

import app.mapper.OrderMapper;
import app.merchantstatus.MerchantDeliveryMethodsMapper;
import app.delivery.mapper2.DeliveryMethodsMapper;
import app.deliverymethods.state.DeliveryMethodsStateBuilder;
import app.deliverymethod.DeliveryMethodSelector;
import card.content.CardInfoProvider;
import checkout.model.DeliveryMethodModel;
import delivery.schedule.mapping.DeliveryMethodsSource;
import delivery.schedule.mapping.GetMerchantFlagsService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProviderBundleFactory implements Factory<GroceriesDeliveryMethodsDefaultFactory> {
    /**
     * Position 1: supplies the DeliveryMethodsSource.
     */
    private final Provider<DeliveryMethodsSource> dataProvider;

    /**
     * Position 2: supplies a GetMerchantFlagsService, not a config object.
     */
    private final Provider<GetMerchantFlagsService> configProvider;

    /**
     * Position 3: supplies a MerchantDeliveryMethodsMapper, not a repository.
     */
    private final Provider<MerchantDeliveryMethodsMapper> repositoryProvider;

    private final Provider<DeliveryMethodsMapper> mapperProvider;

    /**
     * Position 5: supplies a DeliveryMethodsStateBuilder, not a session.
     */
    private final Provider<DeliveryMethodsStateBuilder> sessionProvider;

    /**
     * Position 6: supplies a CardInfoProvider, not analytics.
     */
    private final Provider<CardInfoProvider> analyticsProvider;

    /**
     * Position 7: supplies a DeliveryMethodSelector, not resources.
     */
    private final Provider<DeliveryMethodSelector> resourcesProvider;

    /**
     * Position 8: the type argument is part of the binding key, so only an OrderMapper of
     * DeliveryMethodModel satisfies it.
     */
    private final Provider<OrderMapper<DeliveryMethodModel>> callbackProvider;

    public ProviderBundleFactory(Provider<DeliveryMethodsSource> dataProvider, Provider<GetMerchantFlagsService> configProvider, Provider<MerchantDeliveryMethodsMapper> repositoryProvider, Provider<DeliveryMethodsMapper> mapperProvider, Provider<DeliveryMethodsStateBuilder> sessionProvider, Provider<CardInfoProvider> analyticsProvider, Provider<DeliveryMethodSelector> resourcesProvider, Provider<OrderMapper<DeliveryMethodModel>> callbackProvider) {
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourcesProvider = resourcesProvider;
        this.callbackProvider = callbackProvider;
    }

    public static ProviderBundleFactory create(Provider<DeliveryMethodsSource> dataProvider, Provider<GetMerchantFlagsService> configProvider, Provider<MerchantDeliveryMethodsMapper> repositoryProvider, Provider<DeliveryMethodsMapper> mapperProvider, Provider<DeliveryMethodsStateBuilder> sessionProvider, Provider<CardInfoProvider> analyticsProvider, Provider<DeliveryMethodSelector> resourcesProvider, Provider<OrderMapper<DeliveryMethodModel>> callbackProvider) {
        return new ProviderBundleFactory(dataProvider, configProvider, repositoryProvider, mapperProvider, sessionProvider, analyticsProvider, resourcesProvider, callbackProvider);
    }

    public static GroceriesDeliveryMethodsDefaultFactory newInstance(DeliveryMethodsSource dataSource, GetMerchantFlagsService configSource, MerchantDeliveryMethodsMapper repository, DeliveryMethodsMapper mapper, DeliveryMethodsStateBuilder sessionManager, CardInfoProvider analytics, DeliveryMethodSelector resources, OrderMapper<DeliveryMethodModel> callback) {
        return new GroceriesDeliveryMethodsDefaultFactory(dataSource, configSource, repository, mapper, sessionManager, analytics, resources, callback);
    }

    @Override
    public GroceriesDeliveryMethodsDefaultFactory get() {
        // Calls each provider once per get(), left to right, so the product receives values in
        // constructor order.
        return newInstance(dataProvider.get(), configProvider.get(), repositoryProvider.get(), mapperProvider.get(), sessionProvider.get(), analyticsProvider.get(), resourcesProvider.get(), callbackProvider.get());
    }
}
