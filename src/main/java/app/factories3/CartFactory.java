/*
 * Dagger factory for DefaultCatalogItemsLoader, wrapping a ShoppingListRepository provider that is
 * resolved lazily.
 */
package app.factories3;

import shoppinglist.ShoppingListRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CartFactory implements Factory<DefaultCatalogItemsLoader> {
    private final Provider<ShoppingListRepository> repository;

    public CartFactory(Provider<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static CartFactory create(Provider<ShoppingListRepository> repositoryProvider) {
        return new CartFactory(repositoryProvider);
    }

    public static DefaultCatalogItemsLoader newInstance(ShoppingListRepository repository) {
        return new DefaultCatalogItemsLoader(repository);
    }

    @Override
    public DefaultCatalogItemsLoader get() {
        return CartFactory.newInstance(this.repository.get());
    }
}
