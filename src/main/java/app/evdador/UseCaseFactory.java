/*
 * Supplies GroupedCarouselCardMapper instances from four dependencies, one of which is the
 * CarouselCardContentMapper that RepositoryFactory produces. Each provider is stored at
 * construction and queried once per get(), and the four results go to provideInstance, which calls
 * the grouped mapper constructor, giving a new instance each time.
 */
package app.evdador;

import app.checkout.factory3.CardDataParser;
import app.nortalin.mapping.CardHeaderMapper;
import app.factory.sync.ErrorLogger;

public final class UseCaseFactory implements dagger.internal.Factory<GroupedCarouselCardMapper> {
    private final javax.inject.Provider<CardDataParser> cardDataParser;

    /**
     * Unlike DetailProviderFactory, this factory takes the ErrorLogger second, ahead of the header
     * mapper; the field order matches the constructor order used below.
     */
    private final javax.inject.Provider<ErrorLogger> invalidParamsStorage;

    private final javax.inject.Provider<CardHeaderMapper> cardHeaderMapper;

    private final javax.inject.Provider<CarouselCardContentMapper> cardContentMapper;

    public UseCaseFactory(javax.inject.Provider<CardDataParser> cardDataParser,
            javax.inject.Provider<ErrorLogger> invalidParamsStorage,
            javax.inject.Provider<CardHeaderMapper> cardHeaderMapper,
            javax.inject.Provider<CarouselCardContentMapper> cardContentMapper) {
        this.cardDataParser = cardDataParser;
        this.invalidParamsStorage = invalidParamsStorage;
        this.cardHeaderMapper = cardHeaderMapper;
        this.cardContentMapper = cardContentMapper;
    }

    public static UseCaseFactory newInstance(javax.inject.Provider<CardDataParser> cardDataParser,
            javax.inject.Provider<ErrorLogger> invalidParamsStorage,
            javax.inject.Provider<CardHeaderMapper> cardHeaderMapper,
            javax.inject.Provider<CarouselCardContentMapper> cardContentMapper) {
        return new UseCaseFactory(cardDataParser, invalidParamsStorage, cardHeaderMapper, cardContentMapper);
    }

    /**
     * Arguments keep the order parser, logger, header mapper, content mapper, matching the
     * GroupedCarouselCardMapper constructor call.
     */
    public static GroupedCarouselCardMapper provideInstance(CardDataParser cardDataParser,
            ErrorLogger invalidParamsStorage, CardHeaderMapper cardHeaderMapper,
            CarouselCardContentMapper cardContentMapper) {
        return new GroupedCarouselCardMapper(cardDataParser, invalidParamsStorage, cardHeaderMapper, cardContentMapper);
    }

    @Override
    public GroupedCarouselCardMapper get() {
        // If any provider throws, the later ones are not called and no mapper is built.
        return provideInstance(cardDataParser.get(), invalidParamsStorage.get(), cardHeaderMapper.get(), cardContentMapper.get());
    }
}
