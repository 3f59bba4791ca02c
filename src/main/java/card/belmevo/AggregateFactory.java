/*
 * Dagger factory for BelmeVoCarouselCardMapper. The constructor only stores five providers. get()
 * resolves them in declaration order and passes the results to newInstance, which calls the mapper
 * constructor. So a new mapper is built on each get(), and whether its collaborators are shared
 * depends only on how each provider is scoped.
 */
package card.belmevo;

import app.checkout.factory3.CardDataParser;
import app.nortalin.mapping.CardHeaderMapper;
import app.factory.sync.ErrorLogger;
import app.mapping.ActionMapper;
import discovery.card2.CatalogCardDataMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * 用于: 创建聚合映射器
 */
public final class AggregateFactory implements Factory<BelmeVoCarouselCardMapper> {
    /**
     * Five providers, one per constructor argument of BelmeVoCarouselCardMapper, resolved
     * only inside get().
     */
    private final Provider<ActionMapper> actionMapperProvider;
    private final Provider<CardDataParser> cardDataParserProvider;
    private final Provider<CardHeaderMapper> cardHeaderMapperProvider;
    private final Provider<ErrorLogger> errorLoggerProvider;
    private final Provider<CatalogCardDataMapper> catalogCardDataMapperProvider;

    /**
     * Storing the providers does not resolve them, so building this factory creates no dependency
     * yet.
     */
    public AggregateFactory(Provider<ActionMapper> actionMapperProvider, Provider<CardDataParser> cardDataParserProvider,
                           Provider<CardHeaderMapper> cardHeaderMapperProvider, Provider<ErrorLogger> errorLoggerProvider,
                           Provider<CatalogCardDataMapper> catalogCardDataMapperProvider) {
        this.actionMapperProvider = actionMapperProvider;
        this.cardDataParserProvider = cardDataParserProvider;
        this.cardHeaderMapperProvider = cardHeaderMapperProvider;
        this.errorLoggerProvider = errorLoggerProvider;
        this.catalogCardDataMapperProvider = catalogCardDataMapperProvider;
    }

    /**
     * The last parameter is named belmeVoCardDataMapper but is the CatalogCardDataMapper provider;
     * it lands in catalogCardDataMapperProvider.
     */
    public static AggregateFactory create(Provider<ActionMapper> actionMapper, Provider<CardDataParser> cardDataParser,
                                         Provider<CardHeaderMapper> cardHeaderMapper, Provider<ErrorLogger> errorLogger,
                                         Provider<CatalogCardDataMapper> belmeVoCardDataMapper) {
        return new AggregateFactory(actionMapper, cardDataParser, cardHeaderMapper, errorLogger, belmeVoCardDataMapper);
    }

    /**
     * Argument order is action mapper, parser, header mapper, error logger, catalog data mapper;
     * the mapper constructor must take them in that order.
     */
    public static BelmeVoCarouselCardMapper newInstance(ActionMapper actionMapper, CardDataParser cardDataParser,
                                                            CardHeaderMapper cardHeaderMapper, ErrorLogger errorLogger,
                                                            CatalogCardDataMapper belmeVoCardDataMapper) {
        return new BelmeVoCarouselCardMapper(actionMapper, cardDataParser, cardHeaderMapper, errorLogger, belmeVoCardDataMapper);
    }

    @Override
    public BelmeVoCarouselCardMapper get() {
        // Providers are resolved left to right on every call. If any provider throws, no mapper is
        // built and the exception reaches the caller.
        return newInstance(actionMapperProvider.get(), cardDataParserProvider.get(), cardHeaderMapperProvider.get(), errorLoggerProvider.get(), catalogCardDataMapperProvider.get());
    }
}
