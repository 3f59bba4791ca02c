/*
 * Wires six injected dependencies into a CatalogItemCarouselNoDeliveryMapper for Dagger. create
 * stores the providers, and get pulls one value from each and passes them in constructor order to
 * newInstance, which runs the mapper constructor.
 */
package discovery.catalog;

import app.checkout.factory3.CardDataParser;
import app.nortalin.mapping.CardHeaderMapper;
import dagger.internal.Factory;
import config.flavor.FlavorConfig;
import javax.inject.Provider;
import app.factory.sync.ErrorLogger;
import app.mapping.ActionMapper;
import app.pricing.mapper.PricingModelMapper;

public final class ServiceFactory implements Factory<CatalogItemCarouselNoDeliveryMapper> {
    /**
     * Field names do not match their types: for example, the sixth argument, FlavorConfig, lands
     * in repositoryProvider. Follow the generic types when editing.
     */
    private final Provider<CardDataParser> cacheProvider;
    private final Provider<ErrorLogger> configProvider;
    private final Provider<CardHeaderMapper> dbProvider;
    private final Provider<ActionMapper> gatewayProvider;
    private final Provider<PricingModelMapper> authProvider;
    private final Provider<FlavorConfig> repositoryProvider;

    /**
     * Each provider type here is distinct, so assigning a provider to the wrong field fails to
     * compile rather than silently swapping dependencies.
     */
    public ServiceFactory(Provider<CardDataParser> provider2, Provider<ErrorLogger> provider22, Provider<CardHeaderMapper> provider23, Provider<ActionMapper> provider24, Provider<PricingModelMapper> provider25, Provider<FlavorConfig> provider26) {
        this.cacheProvider = provider2;
        this.configProvider = provider22;
        this.dbProvider = provider23;
        this.gatewayProvider = provider24;
        this.authProvider = provider25;
        this.repositoryProvider = provider26;
    }

    public static ServiceFactory create(Provider<CardDataParser> provider2, Provider<ErrorLogger> provider22, Provider<CardHeaderMapper> provider23, Provider<ActionMapper> provider24, Provider<PricingModelMapper> provider25, Provider<FlavorConfig> provider26) {
        return new ServiceFactory(provider2, provider22, provider23, provider24, provider25, provider26);
    }

    /**
     * Static entry point that skips providers, letting code build the mapper directly from ready
     * instances.
     */
    public static CatalogItemCarouselNoDeliveryMapper newInstance(CardDataParser cardDataParser, ErrorLogger errorLogger, CardHeaderMapper cardHeaderMapper, ActionMapper actionMapper, PricingModelMapper pricingModelMapper, FlavorConfig flavorConfig) {
        return new CatalogItemCarouselNoDeliveryMapper(cardDataParser, errorLogger, cardHeaderMapper, actionMapper, pricingModelMapper, flavorConfig);
    }

    @Override
    public CatalogItemCarouselNoDeliveryMapper get() {
        // Calls every provider on each invocation, so whether mappers share instances depends on
        // how each provider is scoped.
        return newInstance(this.cacheProvider.get(), this.configProvider.get(), this.dbProvider.get(), this.gatewayProvider.get(), this.authProvider.get(), this.repositoryProvider.get());
    }
}
