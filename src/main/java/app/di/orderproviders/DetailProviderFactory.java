/*
 * Wires six dependencies into a ZentaTroCardMapper through the dagger.internal.Factory contract.
 * The constructor or newInstance stores one javax.inject.Provider per dependency and resolves none
 * of them. get() then asks each provider for a value and passes the six results to the static
 * provideInstance, which calls the mapper constructor. Callers that already hold the six values
 * can skip the providers and call provideInstance directly.
 */
package app.di.orderproviders;

import app.checkout.factory3.CardDataParser;
import app.delivery2.DeliveryWindowMapper;
import app.nortalin.mapping.CardHeaderMapper;
import app.factory.sync.ErrorLogger;
import app.mapping.ActionMapper;
import config.flavor.FlavorConfig;

/**
 * Builds a new ZentaTroCardMapper from six held sources. Each get() call creates a fresh
 * instance.
 */
public final class DetailProviderFactory implements dagger.internal.Factory<ZentaTroCardMapper> {
    private final javax.inject.Provider<CardDataParser> cardDataParser;

    private final javax.inject.Provider<CardHeaderMapper> cardHeaderMapper;

    /**
     * Typed as ErrorLogger; it is handed on as the mapper's third argument.
     */
    private final javax.inject.Provider<ErrorLogger> dynamicContentInvalidParamsStorage;

    private final javax.inject.Provider<ActionMapper> cardActionMapper;

    private final javax.inject.Provider<DeliveryWindowMapper> deliveryInfoMapper;

    /**
     * babel supplies the FlavorConfig, the last mapper argument.
     */
    private final javax.inject.Provider<FlavorConfig> babel;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get() runs.
     */
    public DetailProviderFactory(javax.inject.Provider<CardDataParser> cardDataParser,
            javax.inject.Provider<CardHeaderMapper> cardHeaderMapper,
            javax.inject.Provider<ErrorLogger> dynamicContentInvalidParamsStorage,
            javax.inject.Provider<ActionMapper> cardActionMapper,
            javax.inject.Provider<DeliveryWindowMapper> deliveryInfoMapper, javax.inject.Provider<FlavorConfig> babel) {
        this.cardDataParser = cardDataParser;
        this.cardHeaderMapper = cardHeaderMapper;
        this.dynamicContentInvalidParamsStorage = dynamicContentInvalidParamsStorage;
        this.cardActionMapper = cardActionMapper;
        this.deliveryInfoMapper = deliveryInfoMapper;
        this.babel = babel;
    }

    /**
     * Static equivalent of the constructor; it adds no checks and keeps the same parameter order.
     */
    public static DetailProviderFactory newInstance(javax.inject.Provider<CardDataParser> cardDataParser,
            javax.inject.Provider<CardHeaderMapper> cardHeaderMapper,
            javax.inject.Provider<ErrorLogger> dynamicContentInvalidParamsStorage,
            javax.inject.Provider<ActionMapper> cardActionMapper,
            javax.inject.Provider<DeliveryWindowMapper> deliveryInfoMapper, javax.inject.Provider<FlavorConfig> babel) {
        return new DetailProviderFactory(cardDataParser, cardHeaderMapper, dynamicContentInvalidParamsStorage, cardActionMapper, deliveryInfoMapper, babel);
    }

    /**
     * Positional pass-through to the ZentaTroCardMapper constructor. The order of
     * cardDataParser, cardHeaderMapper, dynamicContentInvalidParamsStorage, cardActionMapper,
     * deliveryInfoMapper and babel must match it exactly.
     */
    public static ZentaTroCardMapper provideInstance(CardDataParser cardDataParser,
            CardHeaderMapper cardHeaderMapper, ErrorLogger dynamicContentInvalidParamsStorage,
            ActionMapper cardActionMapper, DeliveryWindowMapper deliveryInfoMapper,
            FlavorConfig babel) {
        return new ZentaTroCardMapper(cardDataParser, cardHeaderMapper, dynamicContentInvalidParamsStorage, cardActionMapper, deliveryInfoMapper, babel);
    }

    @Override
    public ZentaTroCardMapper get() {
        // Java evaluates arguments left to right, so the providers are queried in field order; if
        // one throws, the later ones are not called and no mapper is built.
        return provideInstance(cardDataParser.get(), cardHeaderMapper.get(), dynamicContentInvalidParamsStorage.get(), cardActionMapper.get(), deliveryInfoMapper.get(), babel.get());
    }
}
