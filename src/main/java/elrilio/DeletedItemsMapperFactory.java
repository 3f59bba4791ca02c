package elrilio;

import app.module.ItemModelMapper;
import y63.a_2;
import app.elrilio.DeletedItemsMapper;
import z53.e_2;

/**
 * Factory for DeletedItemsMapper, built on an ItemModelMapper.
 */
public final class DeletedItemsMapperFactory implements e_2<DeletedItemsMapper> {

    private final a_2<ItemModelMapper> modelMapperProvider;

    public DeletedItemsMapperFactory(a_2<ItemModelMapper> modelMapperProvider) {
        this.modelMapperProvider = modelMapperProvider;
    }

    @Override
    public DeletedItemsMapper get() {
        // The provider is consulted per call, so construction of this factory does not touch
        // ItemModelMapper.
        return newInstance(modelMapperProvider.get());
    }

    /**
     * Each call returns a separate factory bound to the given provider.
     */
    public static DeletedItemsMapperFactory create(a_2<ItemModelMapper> modelMapperProvider) {
        return new DeletedItemsMapperFactory(modelMapperProvider);
    }

    public static DeletedItemsMapper newInstance(ItemModelMapper modelMapper) {
        return new DeletedItemsMapper(modelMapper);
    }
}
