package card.belmevo;

import app.checkout.factory3.CardDataParser;
import app.nortalin.mapping.CardHeaderMapper;
import app.factory.sync.ErrorLogger;
import app.mapping.ActionMapper;
import discovery.card2.CatalogCardDataMapper;

import inject.Provider2;
import app.logging.Factory;

/**
 * 用于: 创建聚合映射器
 */
public final class AggregateFactory implements Factory<BelmeVoCarouselCardMapper> {
    /**
     * Five providers, one per constructor argument of BelmeVoCarouselCardMapper, resolved
     * only inside get().
     */
    private final Provider2<ActionMapper> actionMapperProvider;
    private final Provider2<CardDataParser> cardDataParserProvider;
    private final Provider2<CardHeaderMapper> cardHeaderMapperProvider;
    private final Provider2<ErrorLogger> errorLoggerProvider;
    private final Provider2<CatalogCardDataMapper> catalogCardDataMapperProvider;

    public AggregateFactory(Provider2<ActionMapper> actionMapperProvider, Provider2<CardDataParser> cardDataParserProvider,
                           Provider2<CardHeaderMapper> cardHeaderMapperProvider, Provider2<ErrorLogger> errorLoggerProvider,
                           Provider2<CatalogCardDataMapper> catalogCardDataMapperProvider) {
        this.actionMapperProvider = actionMapperProvider;
        this.cardDataParserProvider = cardDataParserProvider;
        this.cardHeaderMapperProvider = cardHeaderMapperProvider;
        this.errorLoggerProvider = errorLoggerProvider;
        this.catalogCardDataMapperProvider = catalogCardDataMapperProvider;
    }

    public static AggregateFactory create(Provider2<ActionMapper> actionMapper, Provider2<CardDataParser> cardDataParser,
                                         Provider2<CardHeaderMapper> cardHeaderMapper, Provider2<ErrorLogger> errorLogger,
                                         Provider2<CatalogCardDataMapper> belmeVoCardDataMapper) {
        return new AggregateFactory(actionMapper, cardDataParser, cardHeaderMapper, errorLogger, belmeVoCardDataMapper);
    }

    /**
     * Parameter order must stay aligned with the mapper constructor: action mapper, parser, header
     * mapper, error logger, then catalog data mapper; swapping same-typed positions would not be
     * caught.
     */
    public static BelmeVoCarouselCardMapper newInstance(ActionMapper actionMapper, CardDataParser cardDataParser,
                                                            CardHeaderMapper cardHeaderMapper, ErrorLogger errorLogger,
                                                            CatalogCardDataMapper belmeVoCardDataMapper) {
        return new BelmeVoCarouselCardMapper(actionMapper, cardDataParser, cardHeaderMapper, errorLogger, belmeVoCardDataMapper);
    }

    @Override
    public BelmeVoCarouselCardMapper get() {
        // Resolves every provider on each call, so no mapper instance is shared between callers.
        return newInstance(actionMapperProvider.get(), cardDataParserProvider.get(), cardHeaderMapperProvider.get(), errorLoggerProvider.get(), catalogCardDataMapperProvider.get());
    }
}
