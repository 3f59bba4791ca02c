package app.factories3;

import shoppinglist.ShoppingListRepository;
import y63.a_2;
import z53.e_2;

/**
 * Despite its name, this produces a DefaultAisleItemsFetcher over ShoppingListRepository.
 */
public final class PromotionFactory implements e_2<DefaultAisleItemsFetcher> {
    private final a_2<ShoppingListRepository> repository;

    public PromotionFactory(a_2<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static PromotionFactory create(a_2<ShoppingListRepository> repositoryProvider) {
        return new PromotionFactory(repositoryProvider);
    }

    public static DefaultAisleItemsFetcher newInstance(ShoppingListRepository repository) {
        return new DefaultAisleItemsFetcher(repository);
    }

    @Override
    public DefaultAisleItemsFetcher get() {
        // Every call builds a new fetcher.
        return PromotionFactory.newInstance(this.repository.get());
    }
}
