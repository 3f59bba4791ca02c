/*
 * Dagger factory for DefaultClearSession, depending on a ShoppingListRepository provider.
 */
package app.factories3;

import shoppinglist.ShoppingListRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TipFactory implements Factory<DefaultClearSession> {
    private final Provider<ShoppingListRepository> repository;

    public TipFactory(Provider<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static TipFactory create(Provider<ShoppingListRepository> repositoryProvider) {
        return new TipFactory(repositoryProvider);
    }

    public static DefaultClearSession newInstance(ShoppingListRepository repository) {
        return new DefaultClearSession(repository);
    }

    @Override
    public DefaultClearSession get() {
        return TipFactory.newInstance(this.repository.get());
    }
}
