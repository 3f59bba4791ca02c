/*
 * Dagger factory for DefaultCartItemsProvider, taking a single ShoppingListRepository provider.
 */
package app.factories3;

import shoppinglist.ShoppingListRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SurveyFactory implements Factory<DefaultCartItemsProvider> {
    private final Provider<ShoppingListRepository> repository;

    public SurveyFactory(Provider<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static SurveyFactory create(Provider<ShoppingListRepository> repositoryProvider) {
        return new SurveyFactory(repositoryProvider);
    }

    public static DefaultCartItemsProvider newInstance(ShoppingListRepository repository) {
        return new DefaultCartItemsProvider(repository);
    }

    @Override
    public DefaultCartItemsProvider get() {
        return SurveyFactory.newInstance(this.repository.get());
    }
}
