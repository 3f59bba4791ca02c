package elrilio;

import app.module.ItemModelMapper;
import y63.a_2;
import app.elrilio.PatchItemsMapper;
import z53.e_2;

/**
 * Factory for PatchItemsMapper, built on an ItemModelMapper.
 */
public final class PatchItemsMapperFactory implements e_2<PatchItemsMapper> {

    private final a_2<ItemModelMapper> modelMapperProvider;

    public PatchItemsMapperFactory(a_2<ItemModelMapper> modelMapperProvider) {
        this.modelMapperProvider = modelMapperProvider;
    }

    @Override
    public PatchItemsMapper get() {
        // Looks up the dependency on every call, not when the factory is created.
        return newInstance(modelMapperProvider.get());
    }

    /**
     * Each call returns a separate factory bound to the given provider.
     */
    public static PatchItemsMapperFactory create(a_2<ItemModelMapper> modelMapperProvider) {
        return new PatchItemsMapperFactory(modelMapperProvider);
    }

    public static PatchItemsMapper newInstance(ItemModelMapper modelMapper) {
        return new PatchItemsMapper(modelMapper);
    }
}
