package app.factories3;

import app.feed.factory.FetchSession;
import shoppinglist.ShoppingListRepository;
import y63.a_2;
import z53.e_2;

/**
 * Produces a GetMerchantsItemsModel that needs both the shopping list repository and a
 * FetchSession.
 */
public final class RestaurantFactory implements e_2<GetMerchantsItemsModel> {
    private final a_2<ShoppingListRepository> repository;
    private final a_2<FetchSession> fetchSession;

    public RestaurantFactory(a_2<ShoppingListRepository> repositoryProvider, a_2<FetchSession> fetchSessionProvider) {
        super();
        this.repository = repositoryProvider;
        this.fetchSession = fetchSessionProvider;
    }

    public static RestaurantFactory create(a_2<ShoppingListRepository> repositoryProvider, a_2<FetchSession> fetchSessionProvider) {
        return new RestaurantFactory(repositoryProvider, fetchSessionProvider);
    }

    /**
     * The argument order is repository first, then session, matching the GetMerchantsItemsModel
     * constructor.
     */
    public static GetMerchantsItemsModel newInstance(ShoppingListRepository repository, FetchSession fetchSession) {
        return new GetMerchantsItemsModel(repository, fetchSession);
    }

    @Override
    public GetMerchantsItemsModel get() {
        // Both providers are resolved on every call, so each model is new.
        return RestaurantFactory.newInstance(this.repository.get(), this.fetchSession.get());
    }
}
