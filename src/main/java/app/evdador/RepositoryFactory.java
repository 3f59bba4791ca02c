package app.evdador;

import app.factory.sync.ErrorLogger;
import app.mapping.ActionMapper;

/**
 * Builds a new CarouselCardContentMapper from an action mapper and an error logger. This mapper is
 * itself an input to UseCaseFactory.
 */
public final class RepositoryFactory implements z53.e_2<CarouselCardContentMapper> {
    private final y63.a_2<ActionMapper> cardActionToUIMapper;

    private final y63.a_2<ErrorLogger> invalidParamsStorage;

    public RepositoryFactory(y63.a_2<ActionMapper> cardActionToUIMapper,
            y63.a_2<ErrorLogger> invalidParamsStorage) {
        this.cardActionToUIMapper = cardActionToUIMapper;
        this.invalidParamsStorage = invalidParamsStorage;
    }

    public static RepositoryFactory newInstance(y63.a_2<ActionMapper> cardActionToUIMapper,
            y63.a_2<ErrorLogger> invalidParamsStorage) {
        return new RepositoryFactory(cardActionToUIMapper, invalidParamsStorage);
    }

    /**
     * The two arguments must stay in the constructor's order. Both share no type, so a swap would
     * fail to compile.
     */
    public static CarouselCardContentMapper provideInstance(ActionMapper cardActionToUIMapper,
            ErrorLogger invalidParamsStorage) {
        return new CarouselCardContentMapper(cardActionToUIMapper, invalidParamsStorage);
    }

    @Override
    public CarouselCardContentMapper get() {
        return provideInstance(cardActionToUIMapper.get(), invalidParamsStorage.get());
    }
}
