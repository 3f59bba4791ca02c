package app.factories3;

import shoppinglist.ShoppingListRepository;
import y63.a_2;
import z53.e_2;

/**
 * Produces a DefaultClearCache that wraps the shopping list repository.
 */
public final class DefaultClearCacheFactory implements e_2<DefaultClearCache> {
    private final a_2<ShoppingListRepository> repository;

    public DefaultClearCacheFactory(a_2<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static DefaultClearCacheFactory create(a_2<ShoppingListRepository> repositoryProvider) {
        return new DefaultClearCacheFactory(repositoryProvider);
    }

    public static DefaultClearCache newInstance(ShoppingListRepository repository) {
        return new DefaultClearCache(repository);
    }

    @Override
    public DefaultClearCache get() {
        // The repository is resolved again on each call, and a new instance is returned every
        // time.
        return DefaultClearCacheFactory.newInstance(this.repository.get());
    }
}
