/*
 * Dagger factory that builds a GetMerchantsItemsModel from a ShoppingListRepository and a
 * FetchSession. Both providers are kept unresolved until get().
 */
package app.factories3;

import app.feed.factory.FetchSession;
import shoppinglist.ShoppingListRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RestaurantFactory implements Factory<GetMerchantsItemsModel> {
    private final Provider<ShoppingListRepository> repository;
    private final Provider<FetchSession> fetchSession;

    public RestaurantFactory(Provider<ShoppingListRepository> repositoryProvider, Provider<FetchSession> fetchSessionProvider) {
        super();
        this.repository = repositoryProvider;
        this.fetchSession = fetchSessionProvider;
    }

    public static RestaurantFactory create(Provider<ShoppingListRepository> repositoryProvider, Provider<FetchSession> fetchSessionProvider) {
        return new RestaurantFactory(repositoryProvider, fetchSessionProvider);
    }

    /**
     * The repository is the first argument and the session the second, the same order used by the
     * constructor and create.
     */
    public static GetMerchantsItemsModel newInstance(ShoppingListRepository repository, FetchSession fetchSession) {
        return new GetMerchantsItemsModel(repository, fetchSession);
    }

    @Override
    public GetMerchantsItemsModel get() {
        return RestaurantFactory.newInstance(this.repository.get(), this.fetchSession.get());
    }
}
