package app.factories3;

import shoppinglist.ShoppingListRepository;
import y63.a_2;
import z53.e_2;

/**
 * Despite its name, this produces a DefaultCartItemsSync over ShoppingListRepository.
 */
public final class LoyaltyFactory implements e_2<DefaultCartItemsSync> {
    private final a_2<ShoppingListRepository> repository;

    public LoyaltyFactory(a_2<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static LoyaltyFactory create(a_2<ShoppingListRepository> repositoryProvider) {
        return new LoyaltyFactory(repositoryProvider);
    }

    public static DefaultCartItemsSync newInstance(ShoppingListRepository repository) {
        return new DefaultCartItemsSync(repository);
    }

    @Override
    public DefaultCartItemsSync get() {
        // Every call builds a new sync object.
        return LoyaltyFactory.newInstance(this.repository.get());
    }
}
