/*
 * Dagger factory that builds a RepositoryShoppingListDescriptionSaver around a
 * ShoppingListRepository obtained from its provider.
 */
package app.factories3;

import shoppinglist.ShoppingListRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CheckoutFactory implements Factory<RepositoryShoppingListDescriptionSaver> {
    private final Provider<ShoppingListRepository> repository;

    public CheckoutFactory(Provider<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static CheckoutFactory create(Provider<ShoppingListRepository> repositoryProvider) {
        return new CheckoutFactory(repositoryProvider);
    }

    public static RepositoryShoppingListDescriptionSaver newInstance(ShoppingListRepository repository) {
        return new RepositoryShoppingListDescriptionSaver(repository);
    }

    @Override
    public RepositoryShoppingListDescriptionSaver get() {
        return CheckoutFactory.newInstance(this.repository.get());
    }
}
