package app.factories3;

import shoppinglist.ShoppingListRepository;
import y63.a_2;
import z53.e_2;

/**
 * Despite its name, this produces a RepositoryShoppingListDescriptionSaver over
 * ShoppingListRepository.
 */
public final class CheckoutFactory implements e_2<RepositoryShoppingListDescriptionSaver> {
    private final a_2<ShoppingListRepository> repository;

    public CheckoutFactory(a_2<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static CheckoutFactory create(a_2<ShoppingListRepository> repositoryProvider) {
        return new CheckoutFactory(repositoryProvider);
    }

    public static RepositoryShoppingListDescriptionSaver newInstance(ShoppingListRepository repository) {
        return new RepositoryShoppingListDescriptionSaver(repository);
    }

    @Override
    public RepositoryShoppingListDescriptionSaver get() {
        // The repository is resolved per call, and each call returns a new saver.
        return CheckoutFactory.newInstance(this.repository.get());
    }
}
