package app.factories3;

import shoppinglist.ShoppingListRepository;
import y63.a_2;
import z53.e_2;

/**
 * Despite its name, this produces a GroceriesRepositoryHolder around ShoppingListRepository.
 */
public final class ReceiptFactory implements e_2<GroceriesRepositoryHolder> {
    private final a_2<ShoppingListRepository> repository;

    public ReceiptFactory(a_2<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static ReceiptFactory create(a_2<ShoppingListRepository> repositoryProvider) {
        return new ReceiptFactory(repositoryProvider);
    }

    public static GroceriesRepositoryHolder newInstance(ShoppingListRepository repository) {
        return new GroceriesRepositoryHolder(repository);
    }

    @Override
    public GroceriesRepositoryHolder get() {
        // Every call builds a new holder.
        return ReceiptFactory.newInstance(this.repository.get());
    }
}
