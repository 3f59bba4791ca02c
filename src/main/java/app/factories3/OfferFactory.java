package app.factories3;

import shoppinglist.ShoppingListRepository;
import y63.a_2;
import z53.e_2;

/**
 * Despite its name, this produces a ShoppingListDescriptionUpdater over ShoppingListRepository.
 */
public final class OfferFactory implements e_2<ShoppingListDescriptionUpdater> {
    private final a_2<ShoppingListRepository> repository;

    public OfferFactory(a_2<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static OfferFactory create(a_2<ShoppingListRepository> repositoryProvider) {
        return new OfferFactory(repositoryProvider);
    }

    public static ShoppingListDescriptionUpdater newInstance(ShoppingListRepository repository) {
        return new ShoppingListDescriptionUpdater(repository);
    }

    @Override
    public ShoppingListDescriptionUpdater get() {
        // Every call builds a new updater.
        return OfferFactory.newInstance(this.repository.get());
    }
}
