package app.factories3;

import shoppinglist.ShoppingListRepository;
import y63.a_2;
import z53.e_2;

/**
 * Despite its name, this produces a DefaultShoppingListsProvider over ShoppingListRepository.
 */
public final class TimeslotFactory implements e_2<DefaultShoppingListsProvider> {
    private final a_2<ShoppingListRepository> repository;

    public TimeslotFactory(a_2<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static TimeslotFactory create(a_2<ShoppingListRepository> repositoryProvider) {
        return new TimeslotFactory(repositoryProvider);
    }

    public static DefaultShoppingListsProvider newInstance(ShoppingListRepository repository) {
        return new DefaultShoppingListsProvider(repository);
    }

    @Override
    public DefaultShoppingListsProvider get() {
        // The repository is resolved again per call, so each result is new.
        return TimeslotFactory.newInstance(this.repository.get());
    }
}
