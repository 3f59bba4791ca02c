/*
 * Supplies DeletedItemsMapper objects, each constructed with an ItemModelMapper obtained from the
 * provider given to the constructor or to create(). The provider is stored, not resolved, so no
 * ItemModelMapper is requested until get() runs.
 */
package elrilio;

import app.module.ItemModelMapper;
import javax.inject.Provider;
import app.elrilio.DeletedItemsMapper;
import dagger.internal.Factory;

public final class DeletedItemsMapperFactory implements Factory<DeletedItemsMapper> {

    private final Provider<ItemModelMapper> modelMapperProvider;

    public DeletedItemsMapperFactory(Provider<ItemModelMapper> modelMapperProvider) {
        this.modelMapperProvider = modelMapperProvider;
    }

    @Override
    public DeletedItemsMapper get() {
        // Each call resolves the provider again and wraps the result in a new DeletedItemsMapper.
        return newInstance(modelMapperProvider.get());
    }

    public static DeletedItemsMapperFactory create(Provider<ItemModelMapper> modelMapperProvider) {
        return new DeletedItemsMapperFactory(modelMapperProvider);
    }

    public static DeletedItemsMapper newInstance(ItemModelMapper modelMapper) {
        return new DeletedItemsMapper(modelMapper);
    }
}
