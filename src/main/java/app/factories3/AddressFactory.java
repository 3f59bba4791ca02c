package app.factories3;

import app.groceries.data.GroceriesDefaultRepository;
import y63.a_2;
import z53.e_2;

/**
 * Despite its name, this produces a DefaultCategoryItemsFetcher over GroceriesDefaultRepository,
 * not ShoppingListRepository.
 */
public final class AddressFactory implements e_2<DefaultCategoryItemsFetcher> {
    private final a_2<GroceriesDefaultRepository> repository;

    public AddressFactory(a_2<GroceriesDefaultRepository> repositoryProvider) {
        super();
        this.repository = repositoryProvider;
    }

    public static AddressFactory create(a_2<GroceriesDefaultRepository> repositoryProvider) {
        return new AddressFactory(repositoryProvider);
    }

    public static DefaultCategoryItemsFetcher newInstance(GroceriesDefaultRepository repository) {
        return new DefaultCategoryItemsFetcher(repository);
    }

    @Override
    public DefaultCategoryItemsFetcher get() {
        // Every call builds a new fetcher.
        return AddressFactory.newInstance(this.repository.get());
    }
}
