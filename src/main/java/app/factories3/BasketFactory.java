package app.factories3;

import shoppinglist.ShoppingListRepository;
import y63.a_2;
import z53.e_2;

/**
 * Despite its name, this produces a DefaultCatalogItemsSupplier over ShoppingListRepository.
 */
public final class BasketFactory implements e_2<DefaultCatalogItemsSupplier> {
    private final a_2<ShoppingListRepository> repository;

    public BasketFactory(a_2<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static BasketFactory create(a_2<ShoppingListRepository> repositoryProvider) {
        return new BasketFactory(repositoryProvider);
    }

    public static DefaultCatalogItemsSupplier newInstance(ShoppingListRepository repository) {
        return new DefaultCatalogItemsSupplier(repository);
    }

    @Override
    public DefaultCatalogItemsSupplier get() {
        // Every call builds a new supplier from the current repository provider.
        return BasketFactory.newInstance(this.repository.get());
    }
}
