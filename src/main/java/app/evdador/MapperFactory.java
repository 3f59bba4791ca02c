package app.evdador;

/**
 * Builds a new GroupedCarouselContentMapper from a tile mapper source. Each get() call yields a
 * fresh instance.
 */
public final class MapperFactory implements z53.e_2<GroupedCarouselContentMapper> {
    private final y63.a_2<EvdaDorTileMapper> evdaDorTileMapper;

    public MapperFactory(y63.a_2<EvdaDorTileMapper> evdaDorTileMapper) {
        this.evdaDorTileMapper = evdaDorTileMapper;
    }

    public static MapperFactory newInstance(
            y63.a_2<EvdaDorTileMapper> evdaDorTileMapper) {
        return new MapperFactory(evdaDorTileMapper);
    }

    public static GroupedCarouselContentMapper provideInstance(
            EvdaDorTileMapper evdaDorTileMapper) {
        return new GroupedCarouselContentMapper(evdaDorTileMapper);
    }

    @Override
    public GroupedCarouselContentMapper get() {
        // The tile mapper source is resolved per call. If it builds new objects, each content
        // mapper gets its own tile mapper.
        return provideInstance(evdaDorTileMapper.get());
    }
}
