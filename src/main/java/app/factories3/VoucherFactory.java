package app.factories3;

import shoppinglist.ShoppingListRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Despite its name, this produces a DefaultAlternateCatalogItemsLoader over
 * ShoppingListRepository.
 */
public final class VoucherFactory implements Factory<DefaultAlternateCatalogItemsLoader> {
    private final Provider<ShoppingListRepository> repository;

    public VoucherFactory(Provider<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static VoucherFactory create(Provider<ShoppingListRepository> repositoryProvider) {
        return new VoucherFactory(repositoryProvider);
    }

    public static DefaultAlternateCatalogItemsLoader newInstance(ShoppingListRepository repository) {
        return new DefaultAlternateCatalogItemsLoader(repository);
    }

    @Override
    public DefaultAlternateCatalogItemsLoader get() {
        // Every call builds a new loader from the current repository provider.
        return VoucherFactory.newInstance(this.repository.get());
    }
}
