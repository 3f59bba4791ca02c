package app.factories3;

import shoppinglist.ShoppingListRepository;
import y63.a_2;
import z53.e_2;

/**
 * Despite its name, this produces a DefaultGroceriesEnabledCheck backed by ShoppingListRepository.
 */
public final class ServiceFeeFactory implements e_2<DefaultGroceriesEnabledCheck> {
    private final a_2<ShoppingListRepository> repository;

    public ServiceFeeFactory(a_2<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static ServiceFeeFactory create(a_2<ShoppingListRepository> repositoryProvider) {
        return new ServiceFeeFactory(repositoryProvider);
    }

    public static DefaultGroceriesEnabledCheck newInstance(ShoppingListRepository repository) {
        return new DefaultGroceriesEnabledCheck(repository);
    }

    @Override
    public DefaultGroceriesEnabledCheck get() {
        // The repository is resolved on each call, so each result is a new check.
        return ServiceFeeFactory.newInstance(this.repository.get());
    }
}
