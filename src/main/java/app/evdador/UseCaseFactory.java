package app.evdador;

import app.checkout.factory3.CardDataParser;
import app.nortalin.mapping.CardHeaderMapper;
import app.factory.sync.ErrorLogger;

/**
 * Builds a new GroupedCarouselCardMapper from four sources. One of those sources supplies a
 * CarouselCardContentMapper, the product of RepositoryFactory.
 */
public final class UseCaseFactory implements z53.e_2<GroupedCarouselCardMapper> {
    private final y63.a_2<CardDataParser> cardDataParser;

    private final y63.a_2<ErrorLogger> invalidParamsStorage;

    private final y63.a_2<CardHeaderMapper> cardHeaderMapper;

    private final y63.a_2<CarouselCardContentMapper> cardContentMapper;

    public UseCaseFactory(y63.a_2<CardDataParser> cardDataParser,
            y63.a_2<ErrorLogger> invalidParamsStorage,
            y63.a_2<CardHeaderMapper> cardHeaderMapper,
            y63.a_2<CarouselCardContentMapper> cardContentMapper) {
        this.cardDataParser = cardDataParser;
        this.invalidParamsStorage = invalidParamsStorage;
        this.cardHeaderMapper = cardHeaderMapper;
        this.cardContentMapper = cardContentMapper;
    }

    public static UseCaseFactory newInstance(y63.a_2<CardDataParser> cardDataParser,
            y63.a_2<ErrorLogger> invalidParamsStorage,
            y63.a_2<CardHeaderMapper> cardHeaderMapper,
            y63.a_2<CarouselCardContentMapper> cardContentMapper) {
        return new UseCaseFactory(cardDataParser, invalidParamsStorage, cardHeaderMapper, cardContentMapper);
    }

    /**
     * The order parser, logger, header mapper, content mapper must match the
     * GroupedCarouselCardMapper constructor. This order differs from DetailProviderFactory's, so
     * don't copy between the two.
     */
    public static GroupedCarouselCardMapper provideInstance(CardDataParser cardDataParser,
            ErrorLogger invalidParamsStorage, CardHeaderMapper cardHeaderMapper,
            CarouselCardContentMapper cardContentMapper) {
        return new GroupedCarouselCardMapper(cardDataParser, invalidParamsStorage, cardHeaderMapper, cardContentMapper);
    }

    @Override
    public GroupedCarouselCardMapper get() {
        // All four sources are resolved each call, in field order. A failure stops construction
        // and skips the remaining sources.
        return provideInstance(cardDataParser.get(), invalidParamsStorage.get(), cardHeaderMapper.get(), cardContentMapper.get());
    }
}
