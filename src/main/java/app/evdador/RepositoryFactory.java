/*
 * Supplies CarouselCardContentMapper instances from an ActionMapper and an ErrorLogger: get()
 * pulls one value from each stored provider, and provideInstance passes them, action mapper first,
 * to the constructor. The resulting type is what UseCaseFactory takes as its card content source.
 */
package app.evdador;

import app.factory.sync.ErrorLogger;
import app.mapping.ActionMapper;

public final class RepositoryFactory implements dagger.internal.Factory<CarouselCardContentMapper> {
    private final javax.inject.Provider<ActionMapper> cardActionToUIMapper;

    /**
     * Typed as ErrorLogger; it becomes the constructor's second argument.
     */
    private final javax.inject.Provider<ErrorLogger> invalidParamsStorage;

    public RepositoryFactory(javax.inject.Provider<ActionMapper> cardActionToUIMapper,
            javax.inject.Provider<ErrorLogger> invalidParamsStorage) {
        this.cardActionToUIMapper = cardActionToUIMapper;
        this.invalidParamsStorage = invalidParamsStorage;
    }

    public static RepositoryFactory newInstance(javax.inject.Provider<ActionMapper> cardActionToUIMapper,
            javax.inject.Provider<ErrorLogger> invalidParamsStorage) {
        return new RepositoryFactory(cardActionToUIMapper, invalidParamsStorage);
    }

    public static CarouselCardContentMapper provideInstance(ActionMapper cardActionToUIMapper,
            ErrorLogger invalidParamsStorage) {
        return new CarouselCardContentMapper(cardActionToUIMapper, invalidParamsStorage);
    }

    @Override
    public CarouselCardContentMapper get() {
        // The action mapper provider is queried before the logger provider.
        return provideInstance(cardActionToUIMapper.get(), invalidParamsStorage.get());
    }
}
