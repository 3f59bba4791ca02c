package app.factories3;

import shoppinglist.ShoppingListRepository;
import y63.a_2;
import z53.e_2;

/**
 * Despite its name, this produces a RepositoryShoppingListDescriptionUpdater over
 * ShoppingListRepository.
 */
public final class ContactFactory implements e_2<RepositoryShoppingListDescriptionUpdater> {
    private final a_2<ShoppingListRepository> repository;

    public ContactFactory(a_2<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static ContactFactory create(a_2<ShoppingListRepository> repositoryProvider) {
        return new ContactFactory(repositoryProvider);
    }

    public static RepositoryShoppingListDescriptionUpdater newInstance(ShoppingListRepository repository) {
        return new RepositoryShoppingListDescriptionUpdater(repository);
    }

    @Override
    public RepositoryShoppingListDescriptionUpdater get() {
        // The repository is resolved per call, so each updater is new.
        return ContactFactory.newInstance(this.repository.get());
    }
}
