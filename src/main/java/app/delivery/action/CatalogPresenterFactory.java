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

import providers.Provider2;

import factories.Factory;

/**
 * Builds a new IxreToViewModel on every get() from thirty-three dependencies, all passed
 * by position. Provider names do not follow their types, so match each argument by type. For
 * example, cartProvider supplies a DeliveryMethodObserver and schedulerProvider a
 * FeatureFlagService.
 */
public final class CatalogPresenterFactory implements Factory<IxreToViewModel> {
    private final Provider2<ViewActionDelegateFactory> stateProvider;

    private final Provider2<CardActionDispatcher> viewModelProvider;

    /**
     * This is the only String dependency. Whatever the provider returns goes unchecked into the
     * third constructor argument.
     */
    private final Provider2<String> baseUrlProvider;

    private final Provider2<MenuFactory> repositoryProvider;

    private final Provider2<IxreToUseCase> useCaseProvider;

    private final Provider2<SectionListMapper> mapperProvider;

    private final Provider2<MerchantItemsFetcher> dispatcherProvider;

    private final Provider2<AddCheckoutItemsUseCase> networkProvider;

    private final Provider2<ItemsWarningProvider> analyticsProvider;

    private final Provider2<UpdateItemQuantity> storeProvider;

    private final Provider2<RestaurantUrlProvider> loggerProvider;

    private final Provider2<OnFavoriteClick> cacheProvider;

    private final Provider2<ItemInfoMapper> paginatorProvider;

    private final Provider2<GroceriesMenuHeaderContentMapper> sessionProvider;

    private final Provider2<RefreshCheckoutAction> clockProvider;

    private final Provider2<SessionRepository2> preferencesProvider;

    private final Provider2<ItemTrackingListener> featureFlagsProvider;

    private final Provider2<CardstackErrorSink> listProvider;

    private final Provider2<ErrorReporter> filterProvider;

    private final Provider2<MerchantAnalyticsApi> sortProvider;

    private final Provider2<RestaurantEventTracker> pricingProvider;

    private final Provider2<SplashEventSink> searchProvider;

    private final Provider2<MerchantInfoMapper> bannerProvider;

    private final Provider2<DeliveryMethodObserver> cartProvider;

    private final Provider2<UpdateDeliveryModeUseCase> favoritesProvider;

    private final Provider2<SlotScheduler> productProvider;

    private final Provider2<SuspendBooleanQuery> offersProvider;

    private final Provider2<ItemActionHandler> imageProvider;

    private final Provider2<AccessPointTracking> shelfProvider;

    private final Provider2<MerchantAllowlistChecker> routerProvider;

    private final Provider2<DialogDisplayPolicy> telemetryProvider;

    private final Provider2<DeliveryInputMapper> localeProvider;

    private final Provider2<FeatureFlagService> schedulerProvider;

    /**
     * The constructor, create() and newInstance() list the parameters in one order. Adding or
     * moving a dependency means changing all of them, plus get(), together.
     */
    public CatalogPresenterFactory(Provider2<ViewActionDelegateFactory> stateProvider, Provider2<CardActionDispatcher> viewModelProvider, Provider2<String> baseUrlProvider, Provider2<MenuFactory> repositoryProvider, Provider2<IxreToUseCase> useCaseProvider, Provider2<SectionListMapper> mapperProvider, Provider2<MerchantItemsFetcher> dispatcherProvider, Provider2<AddCheckoutItemsUseCase> networkProvider, Provider2<ItemsWarningProvider> analyticsProvider, Provider2<UpdateItemQuantity> storeProvider, Provider2<RestaurantUrlProvider> loggerProvider, Provider2<OnFavoriteClick> cacheProvider, Provider2<ItemInfoMapper> paginatorProvider, Provider2<GroceriesMenuHeaderContentMapper> sessionProvider, Provider2<RefreshCheckoutAction> clockProvider, Provider2<SessionRepository2> preferencesProvider, Provider2<ItemTrackingListener> featureFlagsProvider, Provider2<CardstackErrorSink> listProvider, Provider2<ErrorReporter> filterProvider, Provider2<MerchantAnalyticsApi> sortProvider, Provider2<RestaurantEventTracker> pricingProvider, Provider2<SplashEventSink> searchProvider, Provider2<MerchantInfoMapper> bannerProvider, Provider2<DeliveryMethodObserver> cartProvider, Provider2<UpdateDeliveryModeUseCase> favoritesProvider, Provider2<SlotScheduler> productProvider, Provider2<SuspendBooleanQuery> offersProvider, Provider2<ItemActionHandler> imageProvider, Provider2<AccessPointTracking> shelfProvider, Provider2<MerchantAllowlistChecker> routerProvider, Provider2<DialogDisplayPolicy> telemetryProvider, Provider2<DeliveryInputMapper> localeProvider, Provider2<FeatureFlagService> schedulerProvider) {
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
     * Does nothing beyond calling the constructor with the same arguments in the same order.
     */
    public static CatalogPresenterFactory create(Provider2<ViewActionDelegateFactory> stateProvider, Provider2<CardActionDispatcher> viewModelProvider, Provider2<String> baseUrlProvider, Provider2<MenuFactory> repositoryProvider, Provider2<IxreToUseCase> useCaseProvider, Provider2<SectionListMapper> mapperProvider, Provider2<MerchantItemsFetcher> dispatcherProvider, Provider2<AddCheckoutItemsUseCase> networkProvider, Provider2<ItemsWarningProvider> analyticsProvider, Provider2<UpdateItemQuantity> storeProvider, Provider2<RestaurantUrlProvider> loggerProvider, Provider2<OnFavoriteClick> cacheProvider, Provider2<ItemInfoMapper> paginatorProvider, Provider2<GroceriesMenuHeaderContentMapper> sessionProvider, Provider2<RefreshCheckoutAction> clockProvider, Provider2<SessionRepository2> preferencesProvider, Provider2<ItemTrackingListener> featureFlagsProvider, Provider2<CardstackErrorSink> listProvider, Provider2<ErrorReporter> filterProvider, Provider2<MerchantAnalyticsApi> sortProvider, Provider2<RestaurantEventTracker> pricingProvider, Provider2<SplashEventSink> searchProvider, Provider2<MerchantInfoMapper> bannerProvider, Provider2<DeliveryMethodObserver> cartProvider, Provider2<UpdateDeliveryModeUseCase> favoritesProvider, Provider2<SlotScheduler> productProvider, Provider2<SuspendBooleanQuery> offersProvider, Provider2<ItemActionHandler> imageProvider, Provider2<AccessPointTracking> shelfProvider, Provider2<MerchantAllowlistChecker> routerProvider, Provider2<DialogDisplayPolicy> telemetryProvider, Provider2<DeliveryInputMapper> localeProvider, Provider2<FeatureFlagService> schedulerProvider) {
        return new CatalogPresenterFactory(stateProvider, viewModelProvider, baseUrlProvider, repositoryProvider, useCaseProvider, mapperProvider, dispatcherProvider, networkProvider, analyticsProvider, storeProvider, loggerProvider, cacheProvider, paginatorProvider, sessionProvider, clockProvider, preferencesProvider, featureFlagsProvider, listProvider, filterProvider, sortProvider, pricingProvider, searchProvider, bannerProvider, cartProvider, favoritesProvider, productProvider, offersProvider, imageProvider, shelfProvider, routerProvider, telemetryProvider, localeProvider, schedulerProvider);
    }

    /**
     * Builds the view model without providers, for callers that already hold every dependency. It
     * does no null checks of its own.
     */
    public static IxreToViewModel newInstance(ViewActionDelegateFactory state, CardActionDispatcher viewModel, String baseUrl, MenuFactory repository, IxreToUseCase useCase, SectionListMapper mapper, MerchantItemsFetcher dispatcher, AddCheckoutItemsUseCase network, ItemsWarningProvider analytics, UpdateItemQuantity store, RestaurantUrlProvider logger, OnFavoriteClick cache, ItemInfoMapper paginator, GroceriesMenuHeaderContentMapper session, RefreshCheckoutAction clock, SessionRepository2 preferences, ItemTrackingListener featureFlags, CardstackErrorSink list, ErrorReporter filter, MerchantAnalyticsApi sort, RestaurantEventTracker pricing, SplashEventSink search, MerchantInfoMapper banner, DeliveryMethodObserver cart, UpdateDeliveryModeUseCase favorites, SlotScheduler product, SuspendBooleanQuery offers, ItemActionHandler image, AccessPointTracking shelf, MerchantAllowlistChecker router, DialogDisplayPolicy telemetry, DeliveryInputMapper locale, FeatureFlagService scheduler) {
        return new IxreToViewModel(state, viewModel, baseUrl, repository, useCase, mapper, dispatcher, network, analytics, store, logger, cache, paginator, session, clock, preferences, featureFlags, list, filter, sort, pricing, search, banner, cart, favorites, product, offers, image, shelf, router, telemetry, locale, scheduler);
    }

    @Override
    public IxreToViewModel get() {
        // Arguments are evaluated left to right, so the providers are asked in declaration order,
        // each once per call. If one throws, the ones after it are not called and no view model is
        // created. Every call produces a new instance, so two get() calls share an object only
        // where a provider returns the same one.
        return newInstance(stateProvider.get(), viewModelProvider.get(), baseUrlProvider.get(), repositoryProvider.get(), useCaseProvider.get(), mapperProvider.get(), dispatcherProvider.get(), networkProvider.get(), analyticsProvider.get(), storeProvider.get(), loggerProvider.get(), cacheProvider.get(), paginatorProvider.get(), sessionProvider.get(), clockProvider.get(), preferencesProvider.get(), featureFlagsProvider.get(), listProvider.get(), filterProvider.get(), sortProvider.get(), pricingProvider.get(), searchProvider.get(), bannerProvider.get(), cartProvider.get(), favoritesProvider.get(), productProvider.get(), offersProvider.get(), imageProvider.get(), shelfProvider.get(), routerProvider.get(), telemetryProvider.get(), localeProvider.get(), schedulerProvider.get());
    }
}
