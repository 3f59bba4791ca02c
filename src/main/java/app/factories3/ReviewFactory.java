/*
 * Dagger factory for RepositoryGroceryItemsFlow, backed by a ShoppingListRepository provider.
 */
package app.factories3;

import shoppinglist.ShoppingListRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ReviewFactory implements Factory<RepositoryGroceryItemsFlow> {
    private final Provider<ShoppingListRepository> repository;

    public ReviewFactory(Provider<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static ReviewFactory create(Provider<ShoppingListRepository> repositoryProvider) {
        return new ReviewFactory(repositoryProvider);
    }

    public static RepositoryGroceryItemsFlow newInstance(ShoppingListRepository repository) {
        return new RepositoryGroceryItemsFlow(repository);
    }

    @Override
    public RepositoryGroceryItemsFlow get() {
        return ReviewFactory.newInstance(this.repository.get());
    }
}
