package elrilio;

import app.module.ItemModelMapper;
import y63.a_2;
import app.elrilio.ChangedItemsMapper;
import z53.e_2;

/**
 * Factory for ChangedItemsMapper, built on an ItemModelMapper.
 */
public final class ChangedItemsMapperFactory implements e_2<ChangedItemsMapper> {

    private final a_2<ItemModelMapper> modelMapperProvider;

    public ChangedItemsMapperFactory(a_2<ItemModelMapper> modelMapperProvider) {
        this.modelMapperProvider = modelMapperProvider;
    }

    @Override
    public ChangedItemsMapper get() {
        // Resolves the ItemModelMapper on each call rather than at construction time. This keeps
        // the dependency lookup lazy.
        return newInstance(modelMapperProvider.get());
    }

    /**
     * Each call returns a separate factory bound to the given provider.
     */
    public static ChangedItemsMapperFactory create(a_2<ItemModelMapper> modelMapperProvider) {
        return new ChangedItemsMapperFactory(modelMapperProvider);
    }

    public static ChangedItemsMapper newInstance(ItemModelMapper modelMapper) {
        return new ChangedItemsMapper(modelMapper);
    }
}
