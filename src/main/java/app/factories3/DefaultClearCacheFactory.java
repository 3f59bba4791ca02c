/*
 * Dagger factory for DefaultClearCache, keeping the ShoppingListRepository provider unresolved
 * until get() is called.
 */
package app.factories3;

import shoppinglist.ShoppingListRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DefaultClearCacheFactory implements Factory<DefaultClearCache> {
    private final Provider<ShoppingListRepository> repository;

    public DefaultClearCacheFactory(Provider<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static DefaultClearCacheFactory create(Provider<ShoppingListRepository> repositoryProvider) {
        return new DefaultClearCacheFactory(repositoryProvider);
    }

    /**
     * Static constructor path for callers that already hold a repository.
     */
    public static DefaultClearCache newInstance(ShoppingListRepository repository) {
        return new DefaultClearCache(repository);
    }

    @Override
    public DefaultClearCache get() {
        return DefaultClearCacheFactory.newInstance(this.repository.get());
    }
}
