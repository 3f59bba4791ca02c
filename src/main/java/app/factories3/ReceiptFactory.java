/*
 * Dagger factory that wraps a ShoppingListRepository in a new GroceriesRepositoryHolder.
 */
package app.factories3;

import shoppinglist.ShoppingListRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ReceiptFactory implements Factory<GroceriesRepositoryHolder> {
    private final Provider<ShoppingListRepository> repository;

    public ReceiptFactory(Provider<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static ReceiptFactory create(Provider<ShoppingListRepository> repositoryProvider) {
        return new ReceiptFactory(repositoryProvider);
    }

    public static GroceriesRepositoryHolder newInstance(ShoppingListRepository repository) {
        return new GroceriesRepositoryHolder(repository);
    }

    @Override
    public GroceriesRepositoryHolder get() {
        return ReceiptFactory.newInstance(this.repository.get());
    }
}
