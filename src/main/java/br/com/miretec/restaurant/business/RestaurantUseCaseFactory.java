package br.com.miretec.restaurant.business;

import app.basket.state.BasketSnapshot;
import app.database.dao.MenuDao;
import app.database.dao.RestaurantDao;
import delivery.UseCaseDispatcher;
import app.menu.mapper.RestaurantMenuRepository;
import dispatchers.DispatcherProvider;
import factory.Factory;
import app.faster.AlviViaValues;
import featureflag.FeatureFlagService;
import groceries.GroceriesFeatureFlagService;
import groceries.MenuProvider;
import inject.Provider2;
import app.menu.mapping.MenuCategoryModelMapper;
import app.menu.mapping.MenuEntityMapper;
import pe1.MerchantMenuRemoteConfigService;
import app.di.monitoring.ErrorReporter;
import session.SessionRepository;
import time.Clock;
import app.restaurant.menu.RestaurantItemMenuApi;

/**
 * Builds a Cart from eighteen providers; field names do not describe their types, so match by
 * type, not by name.
 */
public final class RestaurantUseCaseFactory implements Factory<Cart> {

    /**
     * Field names differ from the types they hold; this one carries the restaurant DAO, and the
     * rest of the list follows the same mismatch.
     */
    private final Provider2<RestaurantDao> configProvider;

    private final Provider2<MenuDao> cacheProvider;

    private final Provider2<RestaurantRepository> restaurantProvider;

    private final Provider2<RestaurantItemMenuApi> uiProvider;

    private final Provider2<SessionRepository> preferenceProvider;

    private final Provider2<FeatureFlagService> featureProvider;

    private final Provider2<ErrorReporter> analyticsProvider;

    private final Provider2<RestaurantMenuRepository> sessionProvider;

    private final Provider2<UseCaseDispatcher> dispatcherProvider;

    private final Provider2<DispatcherProvider> locationProvider;

    private final Provider2<Clock> repositoryProvider;

    private final Provider2<GroceriesFeatureFlagService> cartProvider;

    private final Provider2<MenuCategoryModelMapper> networkProvider;

    private final Provider2<MenuProvider> menuProvider;

    private final Provider2<AlviViaValues> orderProvider;

    private final Provider2<MerchantMenuRemoteConfigService> paymentProvider;

    private final Provider2<MenuEntityMapper> authProvider;

    private final Provider2<BasketSnapshot> trackingProvider;

    /**
     * Parameter order must match create, provide and the Cart constructor exactly; several
     * arguments share nothing but position, so reordering one list silently miswires the others.
     */
    public RestaurantUseCaseFactory(
            Provider2<RestaurantDao> configProvider,
            Provider2<MenuDao> cacheProvider,
            Provider2<RestaurantRepository> restaurantProvider,
            Provider2<RestaurantItemMenuApi> uiProvider,
            Provider2<SessionRepository> preferenceProvider,
            Provider2<FeatureFlagService> featureProvider,
            Provider2<ErrorReporter> analyticsProvider,
            Provider2<RestaurantMenuRepository> sessionProvider,
            Provider2<UseCaseDispatcher> dispatcherProvider,
            Provider2<DispatcherProvider> locationProvider,
            Provider2<Clock> repositoryProvider,
            Provider2<GroceriesFeatureFlagService> cartProvider,
            Provider2<MenuCategoryModelMapper> networkProvider,
            Provider2<MenuProvider> menuProvider,
            Provider2<AlviViaValues> orderProvider,
            Provider2<MerchantMenuRemoteConfigService> paymentProvider,
            Provider2<MenuEntityMapper> authProvider,
            Provider2<BasketSnapshot> trackingProvider) {
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.restaurantProvider = restaurantProvider;
        this.uiProvider = uiProvider;
        this.preferenceProvider = preferenceProvider;
        this.featureProvider = featureProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.locationProvider = locationProvider;
        this.repositoryProvider = repositoryProvider;
        this.cartProvider = cartProvider;
        this.networkProvider = networkProvider;
        this.menuProvider = menuProvider;
        this.orderProvider = orderProvider;
        this.paymentProvider = paymentProvider;
        this.authProvider = authProvider;
        this.trackingProvider = trackingProvider;
    }

    /**
     * Only stores providers; no dependency is created until get runs.
     */
    public static RestaurantUseCaseFactory create(
            Provider2<RestaurantDao> configProvider,
            Provider2<MenuDao> cacheProvider,
            Provider2<RestaurantRepository> restaurantProvider,
            Provider2<RestaurantItemMenuApi> uiProvider,
            Provider2<SessionRepository> preferenceProvider,
            Provider2<FeatureFlagService> featureProvider,
            Provider2<ErrorReporter> analyticsProvider,
            Provider2<RestaurantMenuRepository> sessionProvider,
            Provider2<UseCaseDispatcher> dispatcherProvider,
            Provider2<DispatcherProvider> locationProvider,
            Provider2<Clock> repositoryProvider,
            Provider2<GroceriesFeatureFlagService> cartProvider,
            Provider2<MenuCategoryModelMapper> networkProvider,
            Provider2<MenuProvider> menuProvider,
            Provider2<AlviViaValues> orderProvider,
            Provider2<MerchantMenuRemoteConfigService> paymentProvider,
            Provider2<MenuEntityMapper> authProvider,
            Provider2<BasketSnapshot> trackingProvider) {
        return new RestaurantUseCaseFactory(configProvider, cacheProvider, restaurantProvider, uiProvider, preferenceProvider, featureProvider, analyticsProvider, sessionProvider, dispatcherProvider, locationProvider, repositoryProvider, cartProvider, networkProvider, menuProvider, orderProvider, paymentProvider, authProvider, trackingProvider);
    }

    /**
     * The static form lets callers build a Cart from already resolved values; argument order is
     * the Cart constructor order.
     */
    public static Cart provide(
            RestaurantDao configProvider,
            MenuDao cacheProvider,
            RestaurantRepository restaurantProvider,
            RestaurantItemMenuApi uiProvider,
            SessionRepository preferenceProvider,
            FeatureFlagService featureProvider,
            ErrorReporter analyticsProvider,
            RestaurantMenuRepository sessionProvider,
            UseCaseDispatcher dispatcherProvider,
            DispatcherProvider locationProvider, Clock repositoryProvider,
            GroceriesFeatureFlagService cartProvider,
            MenuCategoryModelMapper networkProvider,
            MenuProvider menuProvider,
            AlviViaValues orderProvider,
            MerchantMenuRemoteConfigService paymentProvider,
            MenuEntityMapper authProvider,
            BasketSnapshot trackingProvider) {
        return new Cart(configProvider, cacheProvider, restaurantProvider, uiProvider, preferenceProvider, featureProvider, analyticsProvider, sessionProvider, dispatcherProvider, locationProvider, repositoryProvider, cartProvider, networkProvider, menuProvider, orderProvider, paymentProvider, authProvider, trackingProvider);
    }

    @Override
    public Cart get() {
        // Every provider is queried on each call in declaration order, so each get returns a new
        // Cart with freshly resolved dependencies.
        return provide(configProvider.get(), cacheProvider.get(), restaurantProvider.get(), uiProvider.get(), preferenceProvider.get(), featureProvider.get(), analyticsProvider.get(), sessionProvider.get(), dispatcherProvider.get(), locationProvider.get(), repositoryProvider.get(), cartProvider.get(), networkProvider.get(), menuProvider.get(), orderProvider.get(), paymentProvider.get(), authProvider.get(), trackingProvider.get());
    }
}
