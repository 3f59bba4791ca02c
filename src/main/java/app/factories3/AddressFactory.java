/*
 * Dagger factory that builds a DefaultCategoryItemsFetcher from a GroceriesDefaultRepository
 * provider.
 */
package app.factories3;

import app.groceries.data.GroceriesDefaultRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AddressFactory implements Factory<DefaultCategoryItemsFetcher> {
    private final Provider<GroceriesDefaultRepository> repository;

    public AddressFactory(Provider<GroceriesDefaultRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static AddressFactory create(Provider<GroceriesDefaultRepository> repositoryProvider) {
        return new AddressFactory(repositoryProvider);
    }

    public static DefaultCategoryItemsFetcher newInstance(GroceriesDefaultRepository repository) {
        return new DefaultCategoryItemsFetcher(repository);
    }

    @Override
    public DefaultCategoryItemsFetcher get() {
        return AddressFactory.newInstance(this.repository.get());
    }
}
