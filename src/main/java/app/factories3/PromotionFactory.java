/*
 * Dagger factory for DefaultAisleItemsFetcher, depending on a single ShoppingListRepository
 * provider.
 */
package app.factories3;

import shoppinglist.ShoppingListRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PromotionFactory implements Factory<DefaultAisleItemsFetcher> {
    private final Provider<ShoppingListRepository> repository;

    public PromotionFactory(Provider<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static PromotionFactory create(Provider<ShoppingListRepository> repositoryProvider) {
        return new PromotionFactory(repositoryProvider);
    }

    public static DefaultAisleItemsFetcher newInstance(ShoppingListRepository repository) {
        return new DefaultAisleItemsFetcher(repository);
    }

    @Override
    public DefaultAisleItemsFetcher get() {
        return PromotionFactory.newInstance(this.repository.get());
    }
}
