/*
 * Builds a CheckoutInitialValuesDefaultStrategy for Dagger from an order API, a restaurant
 * repository, a reorder-to-checkout mapper and a session repository. create captures the
 * providers, and get resolves them in that order before handing them to newInstance.
 */
package reorder;

import reorder2.ReOrderModelToInitialCheckoutValuesModelMapper;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.order.OrderApi2;
import repository.RestaurantRepository;
import address3.SessionRepository2;

/**
 * Builds a CheckoutInitialValuesDefaultStrategy from four providers; field names do not describe their
 * contents, so rely on the generic types.
 */
public final class DataFactory implements Factory<CheckoutInitialValuesDefaultStrategy> {
    private final Provider<OrderApi2> repositoryProvider;
    private final Provider<RestaurantRepository> settingsProvider;
    private final Provider<ReOrderModelToInitialCheckoutValuesModelMapper> cacheProvider;
    private final Provider<SessionRepository2> trackerProvider;

    /**
     * Provider i is stored in the i-th declared field, so parameter order, field order and the
     * call in get all line up.
     */
    public DataFactory(Provider<OrderApi2> provider2, Provider<RestaurantRepository> provider22, Provider<ReOrderModelToInitialCheckoutValuesModelMapper> provider23, Provider<SessionRepository2> provider24) {
        this.repositoryProvider = provider2;
        this.settingsProvider = provider22;
        this.cacheProvider = provider23;
        this.trackerProvider = provider24;
    }

    public static DataFactory create(Provider<OrderApi2> provider2, Provider<RestaurantRepository> provider22, Provider<ReOrderModelToInitialCheckoutValuesModelMapper> provider23, Provider<SessionRepository2> provider24) {
        return new DataFactory(provider2, provider22, provider23, provider24);
    }

    /**
     * Arguments reach the strategy constructor in the same order, and all four types differ, so a
     * reordered constructor shows up as a compile error here.
     */
    public static CheckoutInitialValuesDefaultStrategy newInstance(OrderApi2 orderApi2, RestaurantRepository restaurantRepository, ReOrderModelToInitialCheckoutValuesModelMapper reOrderToCheckoutMapper, SessionRepository2 sessionRepository2) {
        return new CheckoutInitialValuesDefaultStrategy(orderApi2, restaurantRepository, reOrderToCheckoutMapper, sessionRepository2);
    }

    @Override
    public CheckoutInitialValuesDefaultStrategy get() {
        // Each call resolves all four providers again and returns a new strategy object. Nothing
        // is cached in this factory.
        return newInstance(this.repositoryProvider.get(), this.settingsProvider.get(), this.cacheProvider.get(), this.trackerProvider.get());
    }
}
