/*
 * Dagger factory that assembles a Cart from eighteen collaborators: restaurant and menu DAOs,
 * restaurant and menu repositories, the restaurant item menu API, a session repository,
 * feature-flag and remote-config services, an error reporter, a UseCaseDispatcher and a
 * DispatcherProvider, a clock, two menu mappers, a menu provider, AlviViaValues and a
 * BasketSnapshot. create and the constructor only store the providers. get resolves all eighteen
 * and forwards them to provide, which calls the Cart constructor in the same order. Field names do
 * not describe the types they hold, so each provider is matched to its Cart slot by declared type
 * and position, not by name.
 */
package br.com.miretec.restaurant.business;

import app.basket.state.BasketSnapshot;
import app.database.dao.MenuDao;
import app.database.dao.RestaurantDao;
import delivery.UseCaseDispatcher;
import app.menu.mapper.RestaurantMenuRepository;
import dispatchers.DispatcherProvider;
import dagger.internal.Factory;
import app.faster.AlviViaValues;
import featureflag.FeatureFlagService;
import groceries.GroceriesFeatureFlagService;
import groceries.MenuProvider;
import javax.inject.Provider;
import app.menu.mapping.MenuCategoryModelMapper;
import app.menu.mapping.MenuEntityMapper;
import pe1.MerchantMenuRemoteConfigService;
import app.di.monitoring.ErrorReporter;
import session.SessionRepository;
import time.Clock;
import app.restaurant.menu.RestaurantItemMenuApi;

/**
 * Produces a Cart; every get call yields a new one.
 */
public final class RestaurantUseCaseFactory implements Factory<Cart> {

    /**
     * Slot 1: the RestaurantDao.
     */
    private final Provider<RestaurantDao> configProvider;

    /**
     * Slot 2: the MenuDao; the field name does not follow the type.
     */
    private final Provider<MenuDao> cacheProvider;

    /**
     * Slot 3: the RestaurantRepository.
     */
    private final Provider<RestaurantRepository> restaurantProvider;

    /**
     * Slot 4: the RestaurantItemMenuApi.
     */
    private final Provider<RestaurantItemMenuApi> uiProvider;

    /**
     * Slot 5: the SessionRepository.
     */
    private final Provider<SessionRepository> preferenceProvider;

    /**
     * Slot 6: the FeatureFlagService.
     */
    private final Provider<FeatureFlagService> featureProvider;

    /**
     * Slot 7: the ErrorReporter.
     */
    private final Provider<ErrorReporter> analyticsProvider;

    /**
     * Slot 8: the RestaurantMenuRepository.
     */
    private final Provider<RestaurantMenuRepository> sessionProvider;

    /**
     * Slot 9: the UseCaseDispatcher.
     */
    private final Provider<UseCaseDispatcher> dispatcherProvider;

    /**
     * Slot 10: the DispatcherProvider.
     */
    private final Provider<DispatcherProvider> locationProvider;

    /**
     * Slot 11: the Clock.
     */
    private final Provider<Clock> repositoryProvider;

    /**
     * Slot 12: the GroceriesFeatureFlagService.
     */
    private final Provider<GroceriesFeatureFlagService> cartProvider;

    /**
     * Slot 13: the MenuCategoryModelMapper.
     */
    private final Provider<MenuCategoryModelMapper> networkProvider;

    /**
     * Slot 14: the MenuProvider.
     */
    private final Provider<MenuProvider> menuProvider;

    /**
     * Slot 15: AlviViaValues.
     */
    private final Provider<AlviViaValues> orderProvider;

    /**
     * Slot 16: the MerchantMenuRemoteConfigService.
     */
    private final Provider<MerchantMenuRemoteConfigService> paymentProvider;

    /**
     * Slot 17: the MenuEntityMapper.
     */
    private final Provider<MenuEntityMapper> authProvider;

    /**
     * Slot 18, the last: the BasketSnapshot.
     */
    private final Provider<BasketSnapshot> trackingProvider;

    public RestaurantUseCaseFactory(
            Provider<RestaurantDao> configProvider,
            Provider<MenuDao> cacheProvider,
            Provider<RestaurantRepository> restaurantProvider,
            Provider<RestaurantItemMenuApi> uiProvider,
            Provider<SessionRepository> preferenceProvider,
            Provider<FeatureFlagService> featureProvider,
            Provider<ErrorReporter> analyticsProvider,
            Provider<RestaurantMenuRepository> sessionProvider,
            Provider<UseCaseDispatcher> dispatcherProvider,
            Provider<DispatcherProvider> locationProvider,
            Provider<Clock> repositoryProvider,
            Provider<GroceriesFeatureFlagService> cartProvider,
            Provider<MenuCategoryModelMapper> networkProvider,
            Provider<MenuProvider> menuProvider,
            Provider<AlviViaValues> orderProvider,
            Provider<MerchantMenuRemoteConfigService> paymentProvider,
            Provider<MenuEntityMapper> authProvider,
            Provider<BasketSnapshot> trackingProvider) {
        // Assignments only; no provider is called during construction, so dependencies are
        // resolved at get time.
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

    public static RestaurantUseCaseFactory create(
            Provider<RestaurantDao> configProvider,
            Provider<MenuDao> cacheProvider,
            Provider<RestaurantRepository> restaurantProvider,
            Provider<RestaurantItemMenuApi> uiProvider,
            Provider<SessionRepository> preferenceProvider,
            Provider<FeatureFlagService> featureProvider,
            Provider<ErrorReporter> analyticsProvider,
            Provider<RestaurantMenuRepository> sessionProvider,
            Provider<UseCaseDispatcher> dispatcherProvider,
            Provider<DispatcherProvider> locationProvider,
            Provider<Clock> repositoryProvider,
            Provider<GroceriesFeatureFlagService> cartProvider,
            Provider<MenuCategoryModelMapper> networkProvider,
            Provider<MenuProvider> menuProvider,
            Provider<AlviViaValues> orderProvider,
            Provider<MerchantMenuRemoteConfigService> paymentProvider,
            Provider<MenuEntityMapper> authProvider,
            Provider<BasketSnapshot> trackingProvider) {
        // The providers go through in constructor order. All eighteen parameter types are distinct
        // and a Provider's type argument must match exactly, so a misordered pair here fails to
        // compile.
        return new RestaurantUseCaseFactory(configProvider, cacheProvider, restaurantProvider, uiProvider, preferenceProvider, featureProvider, analyticsProvider, sessionProvider, dispatcherProvider, locationProvider, repositoryProvider, cartProvider, networkProvider, menuProvider, orderProvider, paymentProvider, authProvider, trackingProvider);
    }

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
        // Builds a new Cart on every call with the arguments exactly as received; no value is
        // checked or cached here.
        return new Cart(configProvider, cacheProvider, restaurantProvider, uiProvider, preferenceProvider, featureProvider, analyticsProvider, sessionProvider, dispatcherProvider, locationProvider, repositoryProvider, cartProvider, networkProvider, menuProvider, orderProvider, paymentProvider, authProvider, trackingProvider);
    }

    @Override
    public Cart get() {
        // All eighteen providers are resolved on each call, left to right from configProvider to
        // trackingProvider. An exception from any of them stops the rest, and no Cart is created.
        return provide(configProvider.get(), cacheProvider.get(), restaurantProvider.get(), uiProvider.get(), preferenceProvider.get(), featureProvider.get(), analyticsProvider.get(), sessionProvider.get(), dispatcherProvider.get(), locationProvider.get(), repositoryProvider.get(), cartProvider.get(), networkProvider.get(), menuProvider.get(), orderProvider.get(), paymentProvider.get(), authProvider.get(), trackingProvider.get());
    }
}
