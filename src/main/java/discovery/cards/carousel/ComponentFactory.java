/*
 * Dagger factory for EvdaDorResponseMapper. It stores four providers, and each get() resolves them
 * in declaration order and passes them to newInstance. A new mapper comes out of every call;
 * sharing of its collaborators depends on how each provider is scoped.
 */
package discovery.cards.carousel;

import app.checkout.factory3.CardDataParser;
import app.nortalin.mapping.CardHeaderMapper;
import app.factory.sync.ErrorLogger;
import app.mapping.ActionMapper;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * 用于: 创建响应映射器
 */
public final class ComponentFactory implements Factory<EvdaDorResponseMapper> {
    /**
     * Held unresolved until get(); nothing is looked up at construction.
     */
    private final Provider<ActionMapper> actionMapperProvider;
    private final Provider<CardDataParser> cardDataParserProvider;
    private final Provider<CardHeaderMapper> cardHeaderMapperProvider;
    private final Provider<ErrorLogger> errorLoggerProvider;

    public ComponentFactory(Provider<ActionMapper> actionMapperProvider, Provider<CardDataParser> cardDataParserProvider, Provider<CardHeaderMapper> cardHeaderMapperProvider, Provider<ErrorLogger> errorLoggerProvider) {
        this.actionMapperProvider = actionMapperProvider;
        this.cardDataParserProvider = cardDataParserProvider;
        this.cardHeaderMapperProvider = cardHeaderMapperProvider;
        this.errorLoggerProvider = errorLoggerProvider;
    }

    /**
     * Static alternative to the constructor, with the same argument order.
     */
    public static ComponentFactory create(Provider<ActionMapper> actionMapper, Provider<CardDataParser> cardDataParser, Provider<CardHeaderMapper> cardHeaderMapper, Provider<ErrorLogger> errorLogger) {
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
        // Resolved left to right on each call. If a provider throws, get() throws and no mapper is
        // built.
        return newInstance(actionMapperProvider.get(), cardDataParserProvider.get(), cardHeaderMapperProvider.get(), errorLoggerProvider.get());
    }
}
