package discovery.cards.carousel;

import app.checkout.factory3.CardDataParser;
import app.nortalin.mapping.CardHeaderMapper;
import app.factory.sync.ErrorLogger;
import app.mapping.ActionMapper;

import inject.Provider2;
import app.logging.Factory;

/**
 * 用于: 创建响应映射器
 */
public final class ComponentFactory implements Factory<EvdaDorResponseMapper> {
    /**
     * Providers are kept unresolved until get(), so a factory can be built before its dependencies
     * exist.
     */
    private final Provider2<ActionMapper> actionMapperProvider;
    private final Provider2<CardDataParser> cardDataParserProvider;
    private final Provider2<CardHeaderMapper> cardHeaderMapperProvider;
    private final Provider2<ErrorLogger> errorLoggerProvider;

    public ComponentFactory(Provider2<ActionMapper> actionMapperProvider, Provider2<CardDataParser> cardDataParserProvider, Provider2<CardHeaderMapper> cardHeaderMapperProvider, Provider2<ErrorLogger> errorLoggerProvider) {
        this.actionMapperProvider = actionMapperProvider;
        this.cardDataParserProvider = cardDataParserProvider;
        this.cardHeaderMapperProvider = cardHeaderMapperProvider;
        this.errorLoggerProvider = errorLoggerProvider;
    }

    public static ComponentFactory create(Provider2<ActionMapper> actionMapper, Provider2<CardDataParser> cardDataParser, Provider2<CardHeaderMapper> cardHeaderMapper, Provider2<ErrorLogger> errorLogger) {
        return new ComponentFactory(actionMapper, cardDataParser, cardHeaderMapper, errorLogger);
    }

    /**
     * Argument order must match the EvdaDorResponseMapper constructor: action mapper,
     * parser, header mapper, then error logger.
     */
    public static EvdaDorResponseMapper newInstance(ActionMapper actionMapper, CardDataParser cardDataParser, CardHeaderMapper cardHeaderMapper, ErrorLogger errorLogger) {
        return new EvdaDorResponseMapper(actionMapper, cardDataParser, cardHeaderMapper, errorLogger);
    }

    @Override
    public EvdaDorResponseMapper get() {
        // Resolves all four providers per call; each get() yields a distinct response mapper.
        return newInstance(actionMapperProvider.get(), cardDataParserProvider.get(), cardHeaderMapperProvider.get(), errorLoggerProvider.get());
    }
}
