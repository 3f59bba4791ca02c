/*
 * Assembles an IxreToViewModel for Dagger. The constructor and create only store thirty-three
 * providers. get() resolves each provider in declaration order and forwards the values to
 * newInstance, which passes them unchanged to the view model constructor. Nothing is cached here
 * and there is no field-injection step, so all dependencies reach the view model through its
 * constructor.
 */
package app.delivery.action;

import app.analytics.events.AccessPointTracking;

import api.request.ViewActionDelegateFactory;

import app.discovery.section.SectionListMapper;

import app.injection.delivery.RestaurantUrlProvider;

import app.factories3.MerchantItemsFetcher;

import app.factories3.MerchantAllowlistChecker;

import app.di.usecase.IxreToUseCase;

import app.action.handler.CardActionDispatcher;

import checkout.items.UpdateItemQuantity;

import app.cardstack.error.CardstackErrorSink;

import app.groceries.mapper2.ItemInfoMapper;

import app.favorite.click.OnFavoriteClick;

import app.di.singletons.MenuFactory;

import checkout.items.AddCheckoutItemsUseCase;

import checkout.items.RefreshCheckoutAction;

import checkout.items2.ItemsWarningProvider;

import grocery.menu.mapper.GroceriesMenuHeaderContentMapper;

import address3.SessionRepository2;

import app.cart.tracking.ItemTrackingListener;

import app.cart.tracking.ItemActionHandler;

import app.factory.payment.MerchantAnalyticsApi;

import analytics5.SplashEventSink;

import app.groceries.mapper2.ErrorReporter;

import app.groceries.mapper2.MerchantInfoMapper;

import app.groceries.mapper2.DeliveryInputMapper;

import app.mibemex.RestaurantEventTracker;

import app.scheduling2.SlotScheduler;

import app.di.providers4.SuspendBooleanQuery;

import app.di.providers4.DialogDisplayPolicy;

import delivery.DeliveryMethodObserver;

import app.home.factories.UpdateDeliveryModeUseCase;

import lanvito.featureflag.FeatureFlagService;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new IxreToViewModel on every get() from thirty-three dependencies, all passed
 * by position. Provider names do not follow their types, so match each argument by type. For
 * example, cartProvider supplies a DeliveryMethodObserver and schedulerProvider a
 * FeatureFlagService.
 */
public final class CatalogPresenterFactory implements Factory<IxreToViewModel> {
    /**
     * Position 1: supplies the ViewActionDelegateFactory.
     */
    private final Provider<ViewActionDelegateFactory> stateProvider;

    /**
     * Position 2: supplies a CardActionDispatcher, not a view model.
     */
    private final Provider<CardActionDispatcher> viewModelProvider;

    /**
     * Position 3: the only dependency of a plain library type, a String.
     */
    private final Provider<String> baseUrlProvider;

    /**
     * Position 4: supplies a MenuFactory, not a repository.
     */
    private final Provider<MenuFactory> repositoryProvider;

    /**
     * Position 5: supplies the IxreToUseCase.
     */
    private final Provider<IxreToUseCase> useCaseProvider;

    /**
     * Position 6: supplies a SectionListMapper.
     */
    private final Provider<SectionListMapper> mapperProvider;

    /**
     * Position 7: supplies a MerchantItemsFetcher, not a dispatcher.
     */
    private final Provider<MerchantItemsFetcher> dispatcherProvider;

    /**
     * Position 8: supplies an AddCheckoutItemsUseCase; nothing network-specific is visible here.
     */
    private final Provider<AddCheckoutItemsUseCase> networkProvider;

    /**
     * Position 9: supplies an ItemsWarningProvider, not an analytics object.
     */
    private final Provider<ItemsWarningProvider> analyticsProvider;

    /**
     * Position 10: supplies the UpdateItemQuantity action.
     */
    private final Provider<UpdateItemQuantity> storeProvider;

    /**
     * Position 11: supplies a RestaurantUrlProvider, not a logger.
     */
    private final Provider<RestaurantUrlProvider> loggerProvider;

    /**
     * Position 12: supplies an OnFavoriteClick handler, not a cache.
     */
    private final Provider<OnFavoriteClick> cacheProvider;

    /**
     * Position 13: supplies an ItemInfoMapper.
     */
    private final Provider<ItemInfoMapper> paginatorProvider;

    /**
     * Position 14: supplies a GroceriesMenuHeaderContentMapper, not a session.
     */
    private final Provider<GroceriesMenuHeaderContentMapper> sessionProvider;

    /**
     * Position 15: supplies a RefreshCheckoutAction, not a clock.
     */
    private final Provider<RefreshCheckoutAction> clockProvider;

    /**
     * Position 16: supplies a SessionRepository2.
     */
    private final Provider<SessionRepository2> preferencesProvider;

    /**
     * Position 17: supplies an ItemTrackingListener, not feature flags.
     */
    private final Provider<ItemTrackingListener> featureFlagsProvider;

    /**
     * Position 18: supplies a CardstackErrorSink.
     */
    private final Provider<CardstackErrorSink> listProvider;

    /**
     * Position 19: supplies an ErrorReporter, not a filter.
     */
    private final Provider<ErrorReporter> filterProvider;

    /**
     * Position 20: supplies a MerchantAnalyticsApi.
     */
    private final Provider<MerchantAnalyticsApi> sortProvider;

    /**
     * Position 21: supplies a RestaurantEventTracker, not pricing data.
     */
    private final Provider<RestaurantEventTracker> pricingProvider;

    /**
     * Position 22: supplies a SplashEventSink.
     */
    private final Provider<SplashEventSink> searchProvider;

    /**
     * Position 23: supplies a MerchantInfoMapper.
     */
    private final Provider<MerchantInfoMapper> bannerProvider;

    private final Provider<DeliveryMethodObserver> cartProvider;

    /**
     * Position 25: supplies an UpdateDeliveryModeUseCase, not favorites.
     */
    private final Provider<UpdateDeliveryModeUseCase> favoritesProvider;

    /**
     * Position 26: supplies a SlotScheduler.
     */
    private final Provider<SlotScheduler> productProvider;

    /**
     * Position 27: supplies a SuspendBooleanQuery, not offers.
     */
    private final Provider<SuspendBooleanQuery> offersProvider;

    /**
     * Position 28: supplies an ItemActionHandler, not an image.
     */
    private final Provider<ItemActionHandler> imageProvider;

    /**
     * Position 29: supplies an AccessPointTracking.
     */
    private final Provider<AccessPointTracking> shelfProvider;

    /**
     * Position 30: supplies a MerchantAllowlistChecker, not a router.
     */
    private final Provider<MerchantAllowlistChecker> routerProvider;

    /**
     * Position 31: supplies a DialogDisplayPolicy.
     */
    private final Provider<DialogDisplayPolicy> telemetryProvider;

    /**
     * Position 32: supplies a DeliveryInputMapper, not a locale.
     */
    private final Provider<DeliveryInputMapper> localeProvider;

    private final Provider<FeatureFlagService> schedulerProvider;

    /**
     * Only stores the references; a provider that is never used still costs nothing until get() is
     * called.
     */
    public CatalogPresenterFactory(Provider<ViewActionDelegateFactory> stateProvider, Provider<CardActionDispatcher> viewModelProvider, Provider<String> baseUrlProvider, Provider<MenuFactory> repositoryProvider, Provider<IxreToUseCase> useCaseProvider, Provider<SectionListMapper> mapperProvider, Provider<MerchantItemsFetcher> dispatcherProvider, Provider<AddCheckoutItemsUseCase> networkProvider, Provider<ItemsWarningProvider> analyticsProvider, Provider<UpdateItemQuantity> storeProvider, Provider<RestaurantUrlProvider> loggerProvider, Provider<OnFavoriteClick> cacheProvider, Provider<ItemInfoMapper> paginatorProvider, Provider<GroceriesMenuHeaderContentMapper> sessionProvider, Provider<RefreshCheckoutAction> clockProvider, Provider<SessionRepository2> preferencesProvider, Provider<ItemTrackingListener> featureFlagsProvider, Provider<CardstackErrorSink> listProvider, Provider<ErrorReporter> filterProvider, Provider<MerchantAnalyticsApi> sortProvider, Provider<RestaurantEventTracker> pricingProvider, Provider<SplashEventSink> searchProvider, Provider<MerchantInfoMapper> bannerProvider, Provider<DeliveryMethodObserver> cartProvider, Provider<UpdateDeliveryModeUseCase> favoritesProvider, Provider<SlotScheduler> productProvider, Provider<SuspendBooleanQuery> offersProvider, Provider<ItemActionHandler> imageProvider, Provider<AccessPointTracking> shelfProvider, Provider<MerchantAllowlistChecker> routerProvider, Provider<DialogDisplayPolicy> telemetryProvider, Provider<DeliveryInputMapper> localeProvider, Provider<FeatureFlagService> schedulerProvider) {
        this.stateProvider = stateProvider;
        this.viewModelProvider = viewModelProvider;
        this.baseUrlProvider = baseUrlProvider;
        this.repositoryProvider = repositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.mapperProvider = mapperProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.networkProvider = networkProvider;
        this.analyticsProvider = analyticsProvider;
        this.storeProvider = storeProvider;
        this.loggerProvider = loggerProvider;
        this.cacheProvider = cacheProvider;
        this.paginatorProvider = paginatorProvider;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.preferencesProvider = preferencesProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.listProvider = listProvider;
        this.filterProvider = filterProvider;
        this.sortProvider = sortProvider;
        this.pricingProvider = pricingProvider;
        this.searchProvider = searchProvider;
        this.bannerProvider = bannerProvider;
        this.cartProvider = cartProvider;
        this.favoritesProvider = favoritesProvider;
        this.productProvider = productProvider;
        this.offersProvider = offersProvider;
        this.imageProvider = imageProvider;
        this.shelfProvider = shelfProvider;
        this.routerProvider = routerProvider;
        this.telemetryProvider = telemetryProvider;
        this.localeProvider = localeProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Forwards all thirty-three providers in the same order as the constructor; a mismatch between
     * same-typed slots would not be caught by the compiler only if two types coincided, and here
     * every type is distinct.
     */
    public static CatalogPresenterFactory create(Provider<ViewActionDelegateFactory> stateProvider, Provider<CardActionDispatcher> viewModelProvider, Provider<String> baseUrlProvider, Provider<MenuFactory> repositoryProvider, Provider<IxreToUseCase> useCaseProvider, Provider<SectionListMapper> mapperProvider, Provider<MerchantItemsFetcher> dispatcherProvider, Provider<AddCheckoutItemsUseCase> networkProvider, Provider<ItemsWarningProvider> analyticsProvider, Provider<UpdateItemQuantity> storeProvider, Provider<RestaurantUrlProvider> loggerProvider, Provider<OnFavoriteClick> cacheProvider, Provider<ItemInfoMapper> paginatorProvider, Provider<GroceriesMenuHeaderContentMapper> sessionProvider, Provider<RefreshCheckoutAction> clockProvider, Provider<SessionRepository2> preferencesProvider, Provider<ItemTrackingListener> featureFlagsProvider, Provider<CardstackErrorSink> listProvider, Provider<ErrorReporter> filterProvider, Provider<MerchantAnalyticsApi> sortProvider, Provider<RestaurantEventTracker> pricingProvider, Provider<SplashEventSink> searchProvider, Provider<MerchantInfoMapper> bannerProvider, Provider<DeliveryMethodObserver> cartProvider, Provider<UpdateDeliveryModeUseCase> favoritesProvider, Provider<SlotScheduler> productProvider, Provider<SuspendBooleanQuery> offersProvider, Provider<ItemActionHandler> imageProvider, Provider<AccessPointTracking> shelfProvider, Provider<MerchantAllowlistChecker> routerProvider, Provider<DialogDisplayPolicy> telemetryProvider, Provider<DeliveryInputMapper> localeProvider, Provider<FeatureFlagService> schedulerProvider) {
        return new CatalogPresenterFactory(stateProvider, viewModelProvider, baseUrlProvider, repositoryProvider, useCaseProvider, mapperProvider, dispatcherProvider, networkProvider, analyticsProvider, storeProvider, loggerProvider, cacheProvider, paginatorProvider, sessionProvider, clockProvider, preferencesProvider, featureFlagsProvider, listProvider, filterProvider, sortProvider, pricingProvider, searchProvider, bannerProvider, cartProvider, favoritesProvider, productProvider, offersProvider, imageProvider, shelfProvider, routerProvider, telemetryProvider, localeProvider, schedulerProvider);
    }

    /**
     * Lets callers build the view model from resolved values without providers, using the same
     * positional order as get().
     */
    public static IxreToViewModel newInstance(ViewActionDelegateFactory state, CardActionDispatcher viewModel, String baseUrl, MenuFactory repository, IxreToUseCase useCase, SectionListMapper mapper, MerchantItemsFetcher dispatcher, AddCheckoutItemsUseCase network, ItemsWarningProvider analytics, UpdateItemQuantity store, RestaurantUrlProvider logger, OnFavoriteClick cache, ItemInfoMapper paginator, GroceriesMenuHeaderContentMapper session, RefreshCheckoutAction clock, SessionRepository2 preferences, ItemTrackingListener featureFlags, CardstackErrorSink list, ErrorReporter filter, MerchantAnalyticsApi sort, RestaurantEventTracker pricing, SplashEventSink search, MerchantInfoMapper banner, DeliveryMethodObserver cart, UpdateDeliveryModeUseCase favorites, SlotScheduler product, SuspendBooleanQuery offers, ItemActionHandler image, AccessPointTracking shelf, MerchantAllowlistChecker router, DialogDisplayPolicy telemetry, DeliveryInputMapper locale, FeatureFlagService scheduler) {
        return new IxreToViewModel(state, viewModel, baseUrl, repository, useCase, mapper, dispatcher, network, analytics, store, logger, cache, paginator, session, clock, preferences, featureFlags, list, filter, sort, pricing, search, banner, cart, favorites, product, offers, image, shelf, router, telemetry, locale, scheduler);
    }

    @Override
    public IxreToViewModel get() {
        // The arguments are evaluated left to right, so providers are called in declaration order,
        // position 1 first and position 33 last.
        return newInstance(stateProvider.get(), viewModelProvider.get(), baseUrlProvider.get(), repositoryProvider.get(), useCaseProvider.get(), mapperProvider.get(), dispatcherProvider.get(), networkProvider.get(), analyticsProvider.get(), storeProvider.get(), loggerProvider.get(), cacheProvider.get(), paginatorProvider.get(), sessionProvider.get(), clockProvider.get(), preferencesProvider.get(), featureFlagsProvider.get(), listProvider.get(), filterProvider.get(), sortProvider.get(), pricingProvider.get(), searchProvider.get(), bannerProvider.get(), cartProvider.get(), favoritesProvider.get(), productProvider.get(), offersProvider.get(), imageProvider.get(), shelfProvider.get(), routerProvider.get(), telemetryProvider.get(), localeProvider.get(), schedulerProvider.get());
    }
}
