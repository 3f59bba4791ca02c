package elrilio;

import app.module.ItemModelMapper;
import y63.a_2;
import app.elrilio.ReplaceItemsMapper;
import z53.e_2;

/**
 * Factory for ReplaceItemsMapper, built on an ItemModelMapper.
 */
public final class ReplaceItemsMapperFactory implements e_2<ReplaceItemsMapper> {

    private final a_2<ItemModelMapper> modelMapperProvider;

    public ReplaceItemsMapperFactory(a_2<ItemModelMapper> modelMapperProvider) {
        this.modelMapperProvider = modelMapperProvider;
    }

    @Override
    public ReplaceItemsMapper get() {
        // Looks up the dependency on every call, not when the factory is created.
        return newInstance(modelMapperProvider.get());
    }

    /**
     * Each call returns a separate factory bound to the given provider.
     */
    public static ReplaceItemsMapperFactory create(a_2<ItemModelMapper> modelMapperProvider) {
        return new ReplaceItemsMapperFactory(modelMapperProvider);
    }

    public static ReplaceItemsMapper newInstance(ItemModelMapper modelMapper) {
        return new ReplaceItemsMapper(modelMapper);
    }
}
