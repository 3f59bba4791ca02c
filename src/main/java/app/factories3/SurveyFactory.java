package app.factories3;

import shoppinglist.ShoppingListRepository;
import y63.a_2;
import z53.e_2;

/**
 * Despite its name, this produces a DefaultCartItemsProvider over ShoppingListRepository.
 */
public final class SurveyFactory implements e_2<DefaultCartItemsProvider> {
    private final a_2<ShoppingListRepository> repository;

    public SurveyFactory(a_2<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static SurveyFactory create(a_2<ShoppingListRepository> repositoryProvider) {
        return new SurveyFactory(repositoryProvider);
    }

    public static DefaultCartItemsProvider newInstance(ShoppingListRepository repository) {
        return new DefaultCartItemsProvider(repository);
    }

    @Override
    public DefaultCartItemsProvider get() {
        // Every call builds a new provider.
        return SurveyFactory.newInstance(this.repository.get());
    }
}
