/*
 * Dagger factory for DefaultCartItemCountProvider, which depends on one ShoppingListRepository
 * provider.
 */
package app.factories3;

import shoppinglist.ShoppingListRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CouponFactory implements Factory<DefaultCartItemCountProvider> {
    private final Provider<ShoppingListRepository> repository;

    public CouponFactory(Provider<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static CouponFactory create(Provider<ShoppingListRepository> repositoryProvider) {
        return new CouponFactory(repositoryProvider);
    }

    public static DefaultCartItemCountProvider newInstance(ShoppingListRepository repository) {
        return new DefaultCartItemCountProvider(repository);
    }

    @Override
    public DefaultCartItemCountProvider get() {
        return CouponFactory.newInstance(this.repository.get());
    }
}
