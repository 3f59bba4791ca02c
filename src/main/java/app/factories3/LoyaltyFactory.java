/*
 * Dagger factory for DefaultCartItemsSync, built around a lazily resolved ShoppingListRepository
 * provider.
 */
package app.factories3;

import shoppinglist.ShoppingListRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoyaltyFactory implements Factory<DefaultCartItemsSync> {
    private final Provider<ShoppingListRepository> repository;

    public LoyaltyFactory(Provider<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static LoyaltyFactory create(Provider<ShoppingListRepository> repositoryProvider) {
        return new LoyaltyFactory(repositoryProvider);
    }

    public static DefaultCartItemsSync newInstance(ShoppingListRepository repository) {
        return new DefaultCartItemsSync(repository);
    }

    @Override
    public DefaultCartItemsSync get() {
        return LoyaltyFactory.newInstance(this.repository.get());
    }
}
