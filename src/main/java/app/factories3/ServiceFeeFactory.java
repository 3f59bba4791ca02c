/*
 * Dagger factory that builds a DefaultGroceriesEnabledCheck around a ShoppingListRepository from
 * its provider.
 */
package app.factories3;

import shoppinglist.ShoppingListRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceFeeFactory implements Factory<DefaultGroceriesEnabledCheck> {
    private final Provider<ShoppingListRepository> repository;

    public ServiceFeeFactory(Provider<ShoppingListRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static ServiceFeeFactory create(Provider<ShoppingListRepository> repositoryProvider) {
        return new ServiceFeeFactory(repositoryProvider);
    }

    public static DefaultGroceriesEnabledCheck newInstance(ShoppingListRepository repository) {
        return new DefaultGroceriesEnabledCheck(repository);
    }

    @Override
    public DefaultGroceriesEnabledCheck get() {
        return ServiceFeeFactory.newInstance(this.repository.get());
    }
}
