/*
 * Supplies ReplaceItemsMapper objects, each built with the ItemModelMapper the stored provider
 * returns. create() is a static alternative to the public constructor. newInstance() constructs
 * directly from an already resolved ItemModelMapper.
 */
package elrilio;

import app.module.ItemModelMapper;
import javax.inject.Provider;
import app.elrilio.ReplaceItemsMapper;
import dagger.internal.Factory;

public final class ReplaceItemsMapperFactory implements Factory<ReplaceItemsMapper> {

    private final Provider<ItemModelMapper> modelMapperProvider;

    public ReplaceItemsMapperFactory(Provider<ItemModelMapper> modelMapperProvider) {
        this.modelMapperProvider = modelMapperProvider;
    }

    @Override
    public ReplaceItemsMapper get() {
        // The provider is looked up on each call, so every ReplaceItemsMapper is new and gets
        // whatever ItemModelMapper the provider gives at that moment.
        return newInstance(modelMapperProvider.get());
    }

    public static ReplaceItemsMapperFactory create(Provider<ItemModelMapper> modelMapperProvider) {
        return new ReplaceItemsMapperFactory(modelMapperProvider);
    }

    public static ReplaceItemsMapper newInstance(ItemModelMapper modelMapper) {
        return new ReplaceItemsMapper(modelMapper);
    }
}
