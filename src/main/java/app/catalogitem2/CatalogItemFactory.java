/*
 * Creates EditItemViewModel objects for Dagger from 31 dependency providers. The constructor, and
 * the create() wrapper around it, only store the providers, and nothing is resolved until get()
 * runs. Each get() calls get() on every provider and hands the 31 results to newInstance.
 * newInstance passes them unchanged to the EditItemViewModel constructor, so each call yields a
 * new view model. The constructor, create(), get() and newInstance() all use one parameter order,
 * so changing it in one place means changing it in all four.
 */
package app.catalogitem2;

import br.com.miretec.webservice.toolkit.FingerprintProvider;

import app.address.repository.AddressRepository;

import app.basket.state.BasketSnapshot;

import app.campaign.CampaignTagFilter;

import app.valredex.ValreDexUseCase;

import app.di.monitoring.ErrorReporter;

import app.mapper.CartItemMapper;
import app.mapper.SelectedItemMapper;

import app.restaurant.menu2.DeliveryContextMapper;
import app.restaurant.menu2.MenuItemActions;
import app.restaurant.menu2.MenuItemFetcher;
import app.restaurant.menu2.RestaurantStatusProvider;

import app.ui.StringResolver;

import campaign.config.CampaignConfig;

import checkout.items.AddCheckoutItemsUseCase;
import checkout.items.CartItemUpdater;
import checkout.items.GetCurrentCheckoutItemsUseCase;
import checkout.items.RefreshCheckoutAction;
import checkout.items.RemoveCheckoutItemUseCase;

import config.flavor.FlavorConfig;

import dish.ui.ResultCallback;

import menu.CatalogItemMapper;
import menu.ClassificationMapper;

import voucher5.TagBlockChecker;

import repository.RestaurantRepository;

import br.com.miretec.splash.business.ConfigurationRepository;

import pe1.MerchantMenuFeatureFlags;

import address3.SessionRepository2;

import reorder.ItemIdUseCase;

import delivery.schedule.mapping.GetSelectedDeliveryMethodUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Implements Dagger's Factory, so callers reach the view model through get(). The static create()
 * and newInstance() give the same factory or view model without needing an existing instance.
 */
public final class CatalogItemFactory implements Factory<EditItemViewModel> {
    /**
     * Each field is named apart from its type: pricingEngine holds a
     * Provider<AddCheckoutItemsUseCase> and logger holds a Provider<ErrorReporter>. When you trace
     * a dependency, follow the type argument, not the field name.
     */
    private final Provider<AddCheckoutItemsUseCase> pricingEngine;
    private final Provider<CartItemMapper> checkoutState;
    private final Provider<CartItemUpdater> dateFormatter;
    private final Provider<CatalogItemMapper> addressStore;
    private final Provider<CampaignTagFilter> featureFlags;
    private final Provider<ErrorReporter> logger;
    private final Provider<MenuItemFetcher> userPreferences;
    private final Provider<TagBlockChecker> dispatcher;
    private final Provider<ConfigurationRepository> priceFormatter;
    private final Provider<RemoveCheckoutItemUseCase> timeFormatter;
    private final Provider<RestaurantStatusProvider> routerProvider;
    private final Provider<SelectedItemMapper> dialogHelper;
    private final Provider<FingerprintProvider> itemMapper;
    private final Provider<StringResolver> stringResolver;
    private final Provider<CampaignConfig> analyticsTracker;
    private final Provider<MenuItemActions> menuProvider;
    private final Provider<RefreshCheckoutAction> cartState;
    private final Provider<AddressRepository> orderRepository;
    private final Provider<BasketSnapshot> sessionManager;
    private final Provider<ValreDexUseCase> storageProvider;
    private final Provider<ClassificationMapper> paymentStore;
    private final Provider<DeliveryContextMapper> deliveryService;
    private final Provider<FlavorConfig> httpClient;
    private final Provider<GetCurrentCheckoutItemsUseCase> currencyFormatter;
    /**
     * Holds the MenuStreams slot. SingletonItemFactory in this package is a Factory<MenuStreams>,
     * so it can supply this provider, and in that case every get() here builds a fresh
     * MenuStreams.
     */
    private final Provider<MenuStreams> couponService;
    private final Provider<GetSelectedDeliveryMethodUseCase> locationProvider;
    private final Provider<ItemIdUseCase> imageLoader;
    private final Provider<MerchantMenuFeatureFlags> resourceProvider;
    private final Provider<ResultCallback> menuCache;
    private final Provider<RestaurantRepository> networkClient;
    private final Provider<SessionRepository2> cartRepository;

    /**
     * Stores each provider as given, with no null check; a null provider only shows up when get()
     * dereferences it and throws NullPointerException. Keeping providers rather than instances
     * keeps construction cheap and delays creating the 31 dependencies until a view model is
     * requested.
     */
    public CatalogItemFactory(Provider<RestaurantRepository> networkClient,
            Provider<SessionRepository2> cartRepository, Provider<ConfigurationRepository> priceFormatter,
            Provider<MenuItemActions> menuProvider, Provider<AddressRepository> orderRepository,
            Provider<FingerprintProvider> itemMapper, Provider<CampaignConfig> analyticsTracker,
            Provider<CampaignTagFilter> featureFlags, Provider<BasketSnapshot> sessionManager,
            Provider<GetSelectedDeliveryMethodUseCase> locationProvider,
            Provider<AddCheckoutItemsUseCase> pricingEngine, Provider<RefreshCheckoutAction> cartState,
            Provider<CartItemMapper> checkoutState, Provider<SelectedItemMapper> dialogHelper,
            Provider<RestaurantStatusProvider> routerProvider,
            Provider<MenuItemFetcher> userPreferences, Provider<CatalogItemMapper> addressStore,
            Provider<ClassificationMapper> paymentStore,
            Provider<MenuStreams> couponService,
            Provider<DeliveryContextMapper> deliveryService,
            Provider<GetCurrentCheckoutItemsUseCase> currencyFormatter,
            Provider<CartItemUpdater> dateFormatter,
            Provider<RemoveCheckoutItemUseCase> timeFormatter, Provider<ErrorReporter> logger,
            Provider<ItemIdUseCase> imageLoader, Provider<MerchantMenuFeatureFlags> resourceProvider,
            Provider<StringResolver> stringResolver, Provider<ResultCallback> menuCache,
            Provider<TagBlockChecker> dispatcher, Provider<FlavorConfig> httpClient,
            Provider<ValreDexUseCase> storageProvider) {
        // The order of these assignments does not matter. What matters is that each parameter
        // lands in the field of the same name, which get() reads back.
        this.networkClient = networkClient;
        this.cartRepository = cartRepository;
        this.priceFormatter = priceFormatter;
        this.menuProvider = menuProvider;
        this.orderRepository = orderRepository;
        this.itemMapper = itemMapper;
        this.analyticsTracker = analyticsTracker;
        this.featureFlags = featureFlags;
        this.sessionManager = sessionManager;
        this.locationProvider = locationProvider;
        this.pricingEngine = pricingEngine;
        this.cartState = cartState;
        this.checkoutState = checkoutState;
        this.dialogHelper = dialogHelper;
        this.routerProvider = routerProvider;
        this.userPreferences = userPreferences;
        this.addressStore = addressStore;
        this.paymentStore = paymentStore;
        this.couponService = couponService;
        this.deliveryService = deliveryService;
        this.currencyFormatter = currencyFormatter;
        this.dateFormatter = dateFormatter;
        this.timeFormatter = timeFormatter;
        this.logger = logger;
        this.imageLoader = imageLoader;
        this.resourceProvider = resourceProvider;
        this.stringResolver = stringResolver;
        this.menuCache = menuCache;
        this.dispatcher = dispatcher;
        this.httpClient = httpClient;
        this.storageProvider = storageProvider;
    }

    /**
     * Returns a new EditItemViewModel on every call. Whether two view models share a dependency
     * depends on the scope of that dependency's provider, not on this factory.
     */
    @Override
    public EditItemViewModel get() {
        // Java evaluates arguments left to right, so networkClient is resolved first and
        // storageProvider last. If any provider throws, the later providers are not called and no
        // view model is built. For example, couponService.get() is the 19th argument and fills the
        // 19th parameter of newInstance, the MenuStreams one.
        return newInstance(networkClient.get(), cartRepository.get(), priceFormatter.get(),
                menuProvider.get(), orderRepository.get(), itemMapper.get(),
                analyticsTracker.get(), featureFlags.get(), sessionManager.get(),
                locationProvider.get(), pricingEngine.get(), cartState.get(), checkoutState.get(),
                dialogHelper.get(), routerProvider.get(), userPreferences.get(), addressStore.get(),
                paymentStore.get(), couponService.get(), deliveryService.get(),
                currencyFormatter.get(), dateFormatter.get(), timeFormatter.get(), logger.get(),
                imageLoader.get(), resourceProvider.get(), stringResolver.get(), menuCache.get(),
                dispatcher.get(), httpClient.get(), storageProvider.get());
    }

    /**
     * Only forwards to the constructor and caches nothing, so every call returns a distinct
     * factory. The singleton factories in this package differ: their create() returns one shared
     * instance.
     */
    public static CatalogItemFactory create(Provider<RestaurantRepository> networkClient,
            Provider<SessionRepository2> cartRepository, Provider<ConfigurationRepository> priceFormatter,
            Provider<MenuItemActions> menuProvider, Provider<AddressRepository> orderRepository,
            Provider<FingerprintProvider> itemMapper, Provider<CampaignConfig> analyticsTracker,
            Provider<CampaignTagFilter> featureFlags, Provider<BasketSnapshot> sessionManager,
            Provider<GetSelectedDeliveryMethodUseCase> locationProvider,
            Provider<AddCheckoutItemsUseCase> pricingEngine, Provider<RefreshCheckoutAction> cartState,
            Provider<CartItemMapper> checkoutState, Provider<SelectedItemMapper> dialogHelper,
            Provider<RestaurantStatusProvider> routerProvider,
            Provider<MenuItemFetcher> userPreferences, Provider<CatalogItemMapper> addressStore,
            Provider<ClassificationMapper> paymentStore,
            Provider<MenuStreams> couponService,
            Provider<DeliveryContextMapper> deliveryService,
            Provider<GetCurrentCheckoutItemsUseCase> currencyFormatter,
            Provider<CartItemUpdater> dateFormatter,
            Provider<RemoveCheckoutItemUseCase> timeFormatter, Provider<ErrorReporter> logger,
            Provider<ItemIdUseCase> imageLoader, Provider<MerchantMenuFeatureFlags> resourceProvider,
            Provider<StringResolver> stringResolver, Provider<ResultCallback> menuCache,
            Provider<TagBlockChecker> dispatcher, Provider<FlavorConfig> httpClient,
            Provider<ValreDexUseCase> storageProvider) {
        return new CatalogItemFactory(networkClient, cartRepository, priceFormatter, menuProvider,
                orderRepository, itemMapper, analyticsTracker, featureFlags, sessionManager,
                locationProvider, pricingEngine, cartState, checkoutState, dialogHelper,
                routerProvider, userPreferences, addressStore, paymentStore, couponService,
                deliveryService, currencyFormatter, dateFormatter, timeFormatter, logger, imageLoader,
                resourceProvider, stringResolver, menuCache, dispatcher, httpClient, storageProvider);
    }

    /**
     * Builds a view model from already resolved instances, with no providers involved. Every
     * parameter has a distinct type, so swapping two arguments fails to compile unless one type is
     * assignable to the other.
     */
    public static EditItemViewModel newInstance(RestaurantRepository networkClient,
            SessionRepository2 cartRepository, ConfigurationRepository priceFormatter,
            MenuItemActions menuProvider, AddressRepository orderRepository,
            FingerprintProvider itemMapper, CampaignConfig analyticsTracker, CampaignTagFilter featureFlags,
            BasketSnapshot sessionManager, GetSelectedDeliveryMethodUseCase locationProvider,
            AddCheckoutItemsUseCase pricingEngine, RefreshCheckoutAction cartState,
            CartItemMapper checkoutState, SelectedItemMapper dialogHelper,
            RestaurantStatusProvider routerProvider, MenuItemFetcher userPreferences,
            CatalogItemMapper addressStore, ClassificationMapper paymentStore,
            MenuStreams couponService, DeliveryContextMapper deliveryService,
            GetCurrentCheckoutItemsUseCase currencyFormatter, CartItemUpdater dateFormatter,
            RemoveCheckoutItemUseCase timeFormatter, ErrorReporter logger, ItemIdUseCase imageLoader,
            MerchantMenuFeatureFlags resourceProvider, StringResolver stringResolver,
            ResultCallback menuCache, TagBlockChecker dispatcher,
            FlavorConfig httpClient, ValreDexUseCase storageProvider) {
        // Passes the arguments in parameter order with no adaptation, so EditItemViewModel's
        // constructor has to accept these 31 types in this same order.
        return new EditItemViewModel(networkClient, cartRepository, priceFormatter, menuProvider,
                orderRepository, itemMapper, analyticsTracker, featureFlags, sessionManager,
                locationProvider, pricingEngine, cartState, checkoutState, dialogHelper,
                routerProvider, userPreferences, addressStore, paymentStore, couponService,
                deliveryService, currencyFormatter, dateFormatter, timeFormatter, logger, imageLoader,
                resourceProvider, stringResolver, menuCache, dispatcher, httpClient, storageProvider);
    }
}
