/*
 * Dagger factory that builds a DefaultShoppingListsProvider around a ShoppingListRepository.
 */
package app.factories3;

import shoppinglist.ShoppingListRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TimeslotFactory implements Factory<DefaultShoppingListsProvider> {
    private final Provider<ShoppingListRepository> repository;

    public TimeslotFactory(Provider<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static TimeslotFactory create(Provider<ShoppingListRepository> repositoryProvider) {
        return new TimeslotFactory(repositoryProvider);
    }

    public static DefaultShoppingListsProvider newInstance(ShoppingListRepository repository) {
        return new DefaultShoppingListsProvider(repository);
    }

    @Override
    public DefaultShoppingListsProvider get() {
        return TimeslotFactory.newInstance(this.repository.get());
    }
}
