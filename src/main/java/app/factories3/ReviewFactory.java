package app.factories3;

import shoppinglist.ShoppingListRepository;
import y63.a_2;
import z53.e_2;

/**
 * Despite its name, this produces a RepositoryGroceryItemsFlow over ShoppingListRepository.
 */
public final class ReviewFactory implements e_2<RepositoryGroceryItemsFlow> {
    private final a_2<ShoppingListRepository> repository;

    public ReviewFactory(a_2<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static ReviewFactory create(a_2<ShoppingListRepository> repositoryProvider) {
        return new ReviewFactory(repositoryProvider);
    }

    public static RepositoryGroceryItemsFlow newInstance(ShoppingListRepository repository) {
        return new RepositoryGroceryItemsFlow(repository);
    }

    @Override
    public RepositoryGroceryItemsFlow get() {
        // Every call builds a new flow object.
        return ReviewFactory.newInstance(this.repository.get());
    }
}
