package waiting.di;

import app.analytics9.RouteEvents;
import app.catalog.context.CardStackDelegate;
import injection.core.Factory;
import injection.core.Preconditions;
import payment.navigation.RestaurantNavigator;

/**
 * Provides a CardStackDelegate built by WaitingModule from route events and the restaurant
 * navigator.
 */
public final class WaitingRepositoryFactory implements Factory<CardStackDelegate> {
    public static CardStackDelegate provideWaitingRepository(RouteEvents routeEvents, RestaurantNavigator restaurantNavigator) {
        // Fails on a null result instead of handing null to consumers.
        return Preconditions.checkNotNull(WaitingModule.createWaitingOrderRouter(routeEvents, restaurantNavigator));
    }
}
