/*
 * Dagger factory that builds a ShoppingListMerchantFetcher from a ShoppingListRepository provider
 * stored at construction.
 */
package app.factories3;

import shoppinglist.ShoppingListRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShoppingListMerchantFetcherFactory implements Factory<ShoppingListMerchantFetcher> {
    private final Provider<ShoppingListRepository> repository;

    public ShoppingListMerchantFetcherFactory(Provider<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static ShoppingListMerchantFetcherFactory create(Provider<ShoppingListRepository> repositoryProvider) {
        return new ShoppingListMerchantFetcherFactory(repositoryProvider);
    }

    public static ShoppingListMerchantFetcher newInstance(ShoppingListRepository repository) {
        return new ShoppingListMerchantFetcher(repository);
    }

    @Override
    public ShoppingListMerchantFetcher get() {
        return ShoppingListMerchantFetcherFactory.newInstance(this.repository.get());
    }
}
