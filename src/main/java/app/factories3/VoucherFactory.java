package app.factories3;

import shoppinglist.ShoppingListRepository;
import y63.a_2;
import z53.e_2;

/**
 * Despite its name, this produces a DefaultAlternateCatalogItemsLoader over
 * ShoppingListRepository.
 */
public final class VoucherFactory implements e_2<DefaultAlternateCatalogItemsLoader> {
    private final a_2<ShoppingListRepository> repository;

    public VoucherFactory(a_2<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static VoucherFactory create(a_2<ShoppingListRepository> repositoryProvider) {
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
