package app.factories3;

import shoppinglist.ShoppingListRepository;
import y63.a_2;
import z53.e_2;

/**
 * Despite its name, this produces a DefaultCartItemCountProvider over ShoppingListRepository.
 */
public final class CouponFactory implements e_2<DefaultCartItemCountProvider> {
    private final a_2<ShoppingListRepository> repository;

    public CouponFactory(a_2<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static CouponFactory create(a_2<ShoppingListRepository> repositoryProvider) {
        return new CouponFactory(repositoryProvider);
    }

    public static DefaultCartItemCountProvider newInstance(ShoppingListRepository repository) {
        return new DefaultCartItemCountProvider(repository);
    }

    @Override
    public DefaultCartItemCountProvider get() {
        // Every call builds a new provider from the current repository.
        return CouponFactory.newInstance(this.repository.get());
    }
}
