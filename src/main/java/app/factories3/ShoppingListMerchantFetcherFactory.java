package app.factories3;

import shoppinglist.ShoppingListRepository;
import y63.a_2;
import z53.e_2;

/**
 * Builds a ShoppingListMerchantFetcher backed by the shopping list repository.
 */
public final class ShoppingListMerchantFetcherFactory implements e_2<ShoppingListMerchantFetcher> {
    private final a_2<ShoppingListRepository> repository;

    public ShoppingListMerchantFetcherFactory(a_2<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static ShoppingListMerchantFetcherFactory create(a_2<ShoppingListRepository> repositoryProvider) {
        return new ShoppingListMerchantFetcherFactory(repositoryProvider);
    }

    public static ShoppingListMerchantFetcher newInstance(ShoppingListRepository repository) {
        return new ShoppingListMerchantFetcher(repository);
    }

    @Override
    public ShoppingListMerchantFetcher get() {
        // The repository is fetched on every call, and each call constructs a new fetcher.
        return ShoppingListMerchantFetcherFactory.newInstance(this.repository.get());
    }
}
