/*
 * Dagger factory that supplies a CardStackDelegate, built by
 * WaitingModule.createWaitingOrderRouter from a RouteEvents and a RestaurantNavigator. Each get
 * call resolves both providers, route events first, and passes the results to the static
 * provideWaitingRepository. That method can also be called directly with ready instances.
 */
package waiting.di;

import app.analytics9.RouteEvents;
import app.catalog.context.CardStackDelegate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import payment.navigation.RestaurantNavigator;

public final class WaitingRepositoryFactory implements Factory<CardStackDelegate> {
    private final javax.inject.Provider<RouteEvents> routeEventsProvider;
    private final javax.inject.Provider<RestaurantNavigator> restaurantNavigatorProvider;

    public WaitingRepositoryFactory(javax.inject.Provider<RouteEvents> routeEventsProvider,
            javax.inject.Provider<RestaurantNavigator> restaurantNavigatorProvider) {
        this.routeEventsProvider = routeEventsProvider;
        this.restaurantNavigatorProvider = restaurantNavigatorProvider;
    }

    @Override
    public CardStackDelegate get() {
        return provideWaitingRepository(routeEventsProvider.get(), restaurantNavigatorProvider.get());
    }

    public static CardStackDelegate provideWaitingRepository(RouteEvents routeEvents, RestaurantNavigator restaurantNavigator) {
        // A null delegate from the module raises a NullPointerException here instead of reaching
        // the injected class.
        return Preconditions.checkNotNull(WaitingModule.createWaitingOrderRouter(routeEvents, restaurantNavigator));
    }
}
