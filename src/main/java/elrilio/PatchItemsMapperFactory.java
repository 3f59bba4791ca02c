/*
 * Supplies PatchItemsMapper objects that take an ItemModelMapper. get() resolves the provider and
 * calls newInstance(). newInstance() is also open to callers that already hold an ItemModelMapper
 * and want to skip injection.
 */
package elrilio;

import app.module.ItemModelMapper;
import javax.inject.Provider;
import app.elrilio.PatchItemsMapper;
import dagger.internal.Factory;

public final class PatchItemsMapperFactory implements Factory<PatchItemsMapper> {

    private final Provider<ItemModelMapper> modelMapperProvider;

    public PatchItemsMapperFactory(Provider<ItemModelMapper> modelMapperProvider) {
        this.modelMapperProvider = modelMapperProvider;
    }

    @Override
    public PatchItemsMapper get() {
        // Every call yields a new PatchItemsMapper. If the provider throws, the exception
        // propagates before any mapper is built.
        return newInstance(modelMapperProvider.get());
    }

    public static PatchItemsMapperFactory create(Provider<ItemModelMapper> modelMapperProvider) {
        return new PatchItemsMapperFactory(modelMapperProvider);
    }

    public static PatchItemsMapper newInstance(ItemModelMapper modelMapper) {
        return new PatchItemsMapper(modelMapper);
    }
}
