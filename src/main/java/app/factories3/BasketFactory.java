/*
 * Dagger factory for DefaultCatalogItemsSupplier; its ShoppingListRepository provider is stored at
 * construction but read only when get() runs.
 */
package app.factories3;

import shoppinglist.ShoppingListRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class BasketFactory implements Factory<DefaultCatalogItemsSupplier> {
    private final Provider<ShoppingListRepository> repository;

    public BasketFactory(Provider<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static BasketFactory create(Provider<ShoppingListRepository> repositoryProvider) {
        return new BasketFactory(repositoryProvider);
    }

    /**
     * Static path for callers that already hold a repository; it skips the provider.
     */
    public static DefaultCatalogItemsSupplier newInstance(ShoppingListRepository repository) {
        return new DefaultCatalogItemsSupplier(repository);
    }

    @Override
    public DefaultCatalogItemsSupplier get() {
        return BasketFactory.newInstance(this.repository.get());
    }
}
