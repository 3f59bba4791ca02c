/*
 * Supplies ChangedItemsMapper objects, each built around an ItemModelMapper fetched from the
 * stored provider at the moment get() runs. create() is equivalent to calling the public
 * constructor. newInstance() skips the provider for callers that already hold an ItemModelMapper.
 */
package elrilio;

import app.module.ItemModelMapper;
import javax.inject.Provider;
import app.elrilio.ChangedItemsMapper;
import dagger.internal.Factory;

public final class ChangedItemsMapperFactory implements Factory<ChangedItemsMapper> {

    private final Provider<ItemModelMapper> modelMapperProvider;

    public ChangedItemsMapperFactory(Provider<ItemModelMapper> modelMapperProvider) {
        this.modelMapperProvider = modelMapperProvider;
    }

    @Override
    public ChangedItemsMapper get() {
        // The provider is consulted on each call rather than once at construction, so lookups wait
        // until a ChangedItemsMapper is actually requested.
        return newInstance(modelMapperProvider.get());
    }

    public static ChangedItemsMapperFactory create(Provider<ItemModelMapper> modelMapperProvider) {
        return new ChangedItemsMapperFactory(modelMapperProvider);
    }

    public static ChangedItemsMapper newInstance(ItemModelMapper modelMapper) {
        return new ChangedItemsMapper(modelMapper);
    }
}
