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

import inject.Provider2;

import factory.Factory;

/**
 * Builds EditItemViewModel from thirty one providers. The field names mostly do not match their
 * types; for example, networkClient holds a RestaurantRepository and httpClient holds a
 * FlavorConfig. When you add, remove or reorder a dependency, the constructor, get, create and
 * newInstance must all change together, in the same order.
 */
public final class CatalogItemFactory implements Factory<EditItemViewModel> {
    private final Provider2<AddCheckoutItemsUseCase> pricingEngine;
    private final Provider2<CartItemMapper> checkoutState;
    private final Provider2<CartItemUpdater> dateFormatter;
    private final Provider2<CatalogItemMapper> addressStore;
    private final Provider2<CampaignTagFilter> featureFlags;
    private final Provider2<ErrorReporter> logger;
    private final Provider2<MenuItemFetcher> userPreferences;
    private final Provider2<TagBlockChecker> dispatcher;
    private final Provider2<ConfigurationRepository> priceFormatter;
    private final Provider2<RemoveCheckoutItemUseCase> timeFormatter;
    private final Provider2<RestaurantStatusProvider> routerProvider;
    private final Provider2<SelectedItemMapper> dialogHelper;
    private final Provider2<FingerprintProvider> itemMapper;
    private final Provider2<StringResolver> stringResolver;
    private final Provider2<CampaignConfig> analyticsTracker;
    private final Provider2<MenuItemActions> menuProvider;
    private final Provider2<RefreshCheckoutAction> cartState;
    private final Provider2<AddressRepository> orderRepository;
    private final Provider2<BasketSnapshot> sessionManager;
    private final Provider2<ValreDexUseCase> storageProvider;
    private final Provider2<ClassificationMapper> paymentStore;
    private final Provider2<DeliveryContextMapper> deliveryService;
    private final Provider2<FlavorConfig> httpClient;
    private final Provider2<GetCurrentCheckoutItemsUseCase> currencyFormatter;
    /**
     * MenuStreams lives in this package, and SingletonItemFactory can supply it.
     */
    private final Provider2<MenuStreams> couponService;
    private final Provider2<GetSelectedDeliveryMethodUseCase> locationProvider;
    private final Provider2<ItemIdUseCase> imageLoader;
    private final Provider2<MerchantMenuFeatureFlags> resourceProvider;
    private final Provider2<ResultCallback> menuCache;
    private final Provider2<RestaurantRepository> networkClient;
    private final Provider2<SessionRepository2> cartRepository;

    /**
     * The parameter order is the contract with the generated graph, not the field declaration
     * order. Several parameters share mapper or use case roles but have different types, so the
     * compiler catches most swaps. Two parameters of the same type would not be caught.
     */
    public CatalogItemFactory(Provider2<RestaurantRepository> networkClient,
            Provider2<SessionRepository2> cartRepository, Provider2<ConfigurationRepository> priceFormatter,
            Provider2<MenuItemActions> menuProvider, Provider2<AddressRepository> orderRepository,
            Provider2<FingerprintProvider> itemMapper, Provider2<CampaignConfig> analyticsTracker,
            Provider2<CampaignTagFilter> featureFlags, Provider2<BasketSnapshot> sessionManager,
            Provider2<GetSelectedDeliveryMethodUseCase> locationProvider,
            Provider2<AddCheckoutItemsUseCase> pricingEngine, Provider2<RefreshCheckoutAction> cartState,
            Provider2<CartItemMapper> checkoutState, Provider2<SelectedItemMapper> dialogHelper,
            Provider2<RestaurantStatusProvider> routerProvider,
            Provider2<MenuItemFetcher> userPreferences, Provider2<CatalogItemMapper> addressStore,
            Provider2<ClassificationMapper> paymentStore,
            Provider2<MenuStreams> couponService,
            Provider2<DeliveryContextMapper> deliveryService,
            Provider2<GetCurrentCheckoutItemsUseCase> currencyFormatter,
            Provider2<CartItemUpdater> dateFormatter,
            Provider2<RemoveCheckoutItemUseCase> timeFormatter, Provider2<ErrorReporter> logger,
            Provider2<ItemIdUseCase> imageLoader, Provider2<MerchantMenuFeatureFlags> resourceProvider,
            Provider2<StringResolver> stringResolver, Provider2<ResultCallback> menuCache,
            Provider2<TagBlockChecker> dispatcher, Provider2<FlavorConfig> httpClient,
            Provider2<ValreDexUseCase> storageProvider) {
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

    @Override
    public EditItemViewModel get() {
        // Resolves all thirty one providers each time a view model is made. None are cached here,
        // so scoping is decided by each provider.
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

    public static CatalogItemFactory create(Provider2<RestaurantRepository> networkClient,
            Provider2<SessionRepository2> cartRepository, Provider2<ConfigurationRepository> priceFormatter,
            Provider2<MenuItemActions> menuProvider, Provider2<AddressRepository> orderRepository,
            Provider2<FingerprintProvider> itemMapper, Provider2<CampaignConfig> analyticsTracker,
            Provider2<CampaignTagFilter> featureFlags, Provider2<BasketSnapshot> sessionManager,
            Provider2<GetSelectedDeliveryMethodUseCase> locationProvider,
            Provider2<AddCheckoutItemsUseCase> pricingEngine, Provider2<RefreshCheckoutAction> cartState,
            Provider2<CartItemMapper> checkoutState, Provider2<SelectedItemMapper> dialogHelper,
            Provider2<RestaurantStatusProvider> routerProvider,
            Provider2<MenuItemFetcher> userPreferences, Provider2<CatalogItemMapper> addressStore,
            Provider2<ClassificationMapper> paymentStore,
            Provider2<MenuStreams> couponService,
            Provider2<DeliveryContextMapper> deliveryService,
            Provider2<GetCurrentCheckoutItemsUseCase> currencyFormatter,
            Provider2<CartItemUpdater> dateFormatter,
            Provider2<RemoveCheckoutItemUseCase> timeFormatter, Provider2<ErrorReporter> logger,
            Provider2<ItemIdUseCase> imageLoader, Provider2<MerchantMenuFeatureFlags> resourceProvider,
            Provider2<StringResolver> stringResolver, Provider2<ResultCallback> menuCache,
            Provider2<TagBlockChecker> dispatcher, Provider2<FlavorConfig> httpClient,
            Provider2<ValreDexUseCase> storageProvider) {
        return new CatalogItemFactory(networkClient, cartRepository, priceFormatter, menuProvider,
                orderRepository, itemMapper, analyticsTracker, featureFlags, sessionManager,
                locationProvider, pricingEngine, cartState, checkoutState, dialogHelper,
                routerProvider, userPreferences, addressStore, paymentStore, couponService,
                deliveryService, currencyFormatter, dateFormatter, timeFormatter, logger, imageLoader,
                resourceProvider, stringResolver, menuCache, dispatcher, httpClient, storageProvider);
    }

    /**
     * Passes the arguments through positionally in the same order as the constructor. This lets
     * callers outside the graph, such as tests, build the view model directly.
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
        // This order must match the EditItemViewModel constructor exactly.
        return new EditItemViewModel(networkClient, cartRepository, priceFormatter, menuProvider,
                orderRepository, itemMapper, analyticsTracker, featureFlags, sessionManager,
                locationProvider, pricingEngine, cartState, checkoutState, dialogHelper,
                routerProvider, userPreferences, addressStore, paymentStore, couponService,
                deliveryService, currencyFormatter, dateFormatter, timeFormatter, logger, imageLoader,
                resourceProvider, stringResolver, menuCache, dispatcher, httpClient, storageProvider);
    }
}
