/*
 * Dagger factory that builds a ShoppingListDescriptionUpdater from a ShoppingListRepository
 * provider.
 */
package app.factories3;

import shoppinglist.ShoppingListRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OfferFactory implements Factory<ShoppingListDescriptionUpdater> {
    private final Provider<ShoppingListRepository> repository;

    public OfferFactory(Provider<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static OfferFactory create(Provider<ShoppingListRepository> repositoryProvider) {
        return new OfferFactory(repositoryProvider);
    }

    public static ShoppingListDescriptionUpdater newInstance(ShoppingListRepository repository) {
        return new ShoppingListDescriptionUpdater(repository);
    }

    @Override
    public ShoppingListDescriptionUpdater get() {
        return OfferFactory.newInstance(this.repository.get());
    }
}
