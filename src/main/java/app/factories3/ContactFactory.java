/*
 * Dagger factory that builds a RepositoryShoppingListDescriptionUpdater from a
 * ShoppingListRepository provider.
 */
package app.factories3;

import shoppinglist.ShoppingListRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContactFactory implements Factory<RepositoryShoppingListDescriptionUpdater> {
    private final Provider<ShoppingListRepository> repository;

    public ContactFactory(Provider<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static ContactFactory create(Provider<ShoppingListRepository> repositoryProvider) {
        return new ContactFactory(repositoryProvider);
    }

    public static RepositoryShoppingListDescriptionUpdater newInstance(ShoppingListRepository repository) {
        return new RepositoryShoppingListDescriptionUpdater(repository);
    }

    @Override
    public RepositoryShoppingListDescriptionUpdater get() {
        return ContactFactory.newInstance(this.repository.get());
    }
}
