/*
 * Supplies EvdaDorTileMapper instances: get() takes one value from each of the two stored
 * providers, and provideInstance passes them, tile factory first, to the mapper constructor.
 */
package app.evdador;

import app.ui.StringResolver;

/**
 * Builds a new EvdaDorTileMapper from a CarouselTileFactory source and a string source.
 * It is the input consumed by MapperFactory.
 */
public final class ConverterFactory implements dagger.internal.Factory<EvdaDorTileMapper> {
    /**
     * Yields CarouselTileFactory values, the same type AdapterFactory.provideInstance returns.
     */
    private final javax.inject.Provider<CarouselTileFactory> tileMapper;

    private final javax.inject.Provider<StringResolver> stringResourceProvider;

    /**
     * Keeps both providers unresolved until get() is called.
     */
    public ConverterFactory(javax.inject.Provider<CarouselTileFactory> tileMapper,
            javax.inject.Provider<StringResolver> stringResourceProvider) {
        this.tileMapper = tileMapper;
        this.stringResourceProvider = stringResourceProvider;
    }

    public static ConverterFactory newInstance(javax.inject.Provider<CarouselTileFactory> tileMapper,
            javax.inject.Provider<StringResolver> stringResourceProvider) {
        return new ConverterFactory(tileMapper, stringResourceProvider);
    }

    public static EvdaDorTileMapper provideInstance(CarouselTileFactory tileMapper,
            StringResolver stringResourceProvider) {
        return new EvdaDorTileMapper(tileMapper, stringResourceProvider);
    }

    @Override
    public EvdaDorTileMapper get() {
        // The tile factory provider is called before the string provider, following argument
        // order.
        return provideInstance(tileMapper.get(), stringResourceProvider.get());
    }
}
