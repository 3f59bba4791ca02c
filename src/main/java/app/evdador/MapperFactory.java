/*
 * Supplies GroupedCarouselContentMapper instances built around one EvdaDorTileMapper, the type
 * ConverterFactory produces; get() fetches it from the held provider and provideInstance
 * constructs a new grouped mapper with it.
 */
package app.evdador;

public final class MapperFactory implements dagger.internal.Factory<GroupedCarouselContentMapper> {
    private final javax.inject.Provider<EvdaDorTileMapper> evdaDorTileMapper;

    public MapperFactory(javax.inject.Provider<EvdaDorTileMapper> evdaDorTileMapper) {
        this.evdaDorTileMapper = evdaDorTileMapper;
    }

    public static MapperFactory newInstance(
            javax.inject.Provider<EvdaDorTileMapper> evdaDorTileMapper) {
        return new MapperFactory(evdaDorTileMapper);
    }

    public static GroupedCarouselContentMapper provideInstance(
            EvdaDorTileMapper evdaDorTileMapper) {
        return new GroupedCarouselContentMapper(evdaDorTileMapper);
    }

    @Override
    public GroupedCarouselContentMapper get() {
        // One provider call per get(), so each grouped mapper receives whatever that call returns.
        return provideInstance(evdaDorTileMapper.get());
    }
}
