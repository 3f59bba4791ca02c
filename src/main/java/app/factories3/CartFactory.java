package app.factories3;

import shoppinglist.ShoppingListRepository;
import y63.a_2;
import z53.e_2;

/**
 * Despite its name, this produces a DefaultCatalogItemsLoader over ShoppingListRepository.
 */
public final class CartFactory implements e_2<DefaultCatalogItemsLoader> {
    private final a_2<ShoppingListRepository> repository;

    public CartFactory(a_2<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static CartFactory create(a_2<ShoppingListRepository> repositoryProvider) {
        return new CartFactory(repositoryProvider);
    }

    public static DefaultCatalogItemsLoader newInstance(ShoppingListRepository repository) {
        return new DefaultCatalogItemsLoader(repository);
    }

    @Override
    public DefaultCatalogItemsLoader get() {
        // Every call builds a new loader from the current repository provider.
        return CartFactory.newInstance(this.repository.get());
    }
}
