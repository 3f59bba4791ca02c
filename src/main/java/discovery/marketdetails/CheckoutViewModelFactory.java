/*
 * Assembles DiscoveryMarketDetailsViewModel for Dagger from 38 separate dependencies, such as menu
 * and checkout use cases, mappers, trackers and feature-flag services. The constructor only stores
 * one provider per dependency, and create is a static entry point with the same parameter list.
 * newInstance calls the view-model constructor with objects that are already resolved, while get()
 * resolves every provider and forwards the results to newInstance. The 38 final provider fields
 * are the only state; they are set once and read on each get(). The same parameter order runs
 * through the constructor, create, newInstance, get() and the view-model constructor, so changing
 * a dependency means editing all of them.
 */
package discovery.marketdetails;

import app.basket.state.BasketSnapshot;
import groceriesflags.BannerCache;
import app.binding.providers.GroceriesFeatureFlagService2;
import app.campaign.CampaignListFunction;
import app.campaign.GamifiedDiscountUseCase;
import app.campaign.PromotionCampaignUseCase;
import app.factories3.CategoryItemsFetcher;
import app.mapper.MenuItemListMapper;
import app.menu2.MenuViewModel;
import app.menu3.MenuInteractor;
import restaurantmenu.GetClubProfileSubscriptionUseCase;
import app.restaurant.menu2.MenuItemActions;
import app.mibemex.RestaurantEventTracker;
import app.profile.di3.VoucherEventsRouter;
import app.tracking.di.GetCurrentMerchantUseCase;
import app.wiring2.AnalyticsTracker;
import campaign.config.CampaignConfig;
import checkout.items.AddCheckoutItemsUseCase;
import checkout.items.CheckoutItemQuantityProvider;
import checkout.items.GetCurrentCheckoutItemsUseCase;
import checkout.items.RefreshCheckoutAction;
import checkout.items.StateProvider;
import checkout.items.UpdateItemQuantity;
import discoveryflags.DiscoveryFeatureFlagService;
import dispatchers.DispatcherProvider;
import featureflag.FeatureFlagService;
import grocery.search.usecase.RestaurantRepository;
import menu.mapper.CartItemMapper;
import menu.mapper.MenuItemModelMapper;
import menu.mapper.ProductUiMapper;
import menumapper.PromotionMapper;
import merchant.click.RestaurantClickTracker;
import sessiondata.SessionRepository2;
import tracking3.EventTracker;
import cart.CartSource;
import voucher5.ItemAdditionChecker;
import voucher5.PromoBombSelectionListener;
import voucher5.UpdatePreApplyVoucherUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckoutViewModelFactory implements Factory<DiscoveryMarketDetailsViewModel> {
	/**
	 * Fields are declared in an order unrelated to the argument order, and their names do not
	 * follow their type parameters. The type parameter tells what each field supplies and the
	 * constructor tells its position; for example, settingsProvider is argument 1 (MenuViewModel)
	 * and stateProvider is argument 38 (MenuItemListMapper).
	 */
	private final Provider<ItemAdditionChecker> connectivityProvider;
	private final Provider<CartItemMapper> offerProvider;
	private final Provider<BannerCache> bannerCacheProvider;
	private final Provider<PromoBombSelectionListener> schedulerProvider;
	private final Provider<SessionRepository2> loggerProvider;
	/**
	 * Holds the RestaurantEventTracker provider, argument 7, which newInstance receives as
	 * checkout.
	 */
	private final Provider<RestaurantEventTracker> checkoutProvider;
	private final Provider<CategoryItemsFetcher> couponProvider;
	private final Provider<CampaignConfig> storageProvider;
	/**
	 * Holds the EventTracker provider, argument 21, which newInstance receives as network.
	 */
	private final Provider<EventTracker> networkProvider;
	private final Provider<AddCheckoutItemsUseCase> cartRepositoryProvider;
	private final Provider<FeatureFlagService> locationProvider;
	private final Provider<MenuItemListMapper> stateProvider;
	/**
	 * Holds the BasketSnapshot provider, argument 36, which newInstance receives as strings.
	 */
	private final Provider<BasketSnapshot> stringsProvider;
	private final Provider<PromotionMapper> promotionProvider;
	private final Provider<MenuViewModel> settingsProvider;
	private final Provider<CheckoutItemQuantityProvider> productProvider;
	private final Provider<RefreshCheckoutAction> contextProvider;
	/**
	 * Holds the AnalyticsTracker provider, argument 18, which newInstance receives as dispatcher.
	 * It is separate from regionProvider, which holds the DispatcherProvider at argument 34 and
	 * feeds dispatcher2.
	 */
	private final Provider<AnalyticsTracker> dispatcherProvider;
	private final Provider<GetCurrentMerchantUseCase> paymentProvider;
	private final Provider<MenuItemModelMapper> discountProvider;
	private final Provider<DiscoveryFeatureFlagService> flagsProvider;
	private final Provider<GetClubProfileSubscriptionUseCase> sessionProvider;
	/**
	 * Holds the GroceriesFeatureFlagService2 provider, argument 22. The other two flag services
	 * come from locationProvider (FeatureFlagService, argument 16) and flagsProvider
	 * (DiscoveryFeatureFlagService, argument 23).
	 */
	private final Provider<GroceriesFeatureFlagService2> bannerProvider;
	private final Provider<ProductUiMapper> deliveryProvider;
	private final Provider<RestaurantRepository> httpClientProvider;
	private final Provider<StateProvider> addressProvider;
	/**
	 * Holds the UpdatePreApplyVoucherUseCase provider, argument 37, which newInstance receives as
	 * sessionStore.
	 */
	private final Provider<UpdatePreApplyVoucherUseCase> sessionStoreProvider;
	private final Provider<GetCurrentCheckoutItemsUseCase> orderProvider;
	private final Provider<RestaurantClickTracker> userProvider;
	private final Provider<GamifiedDiscountUseCase> analyticsProvider;
	private final Provider<DispatcherProvider> regionProvider;
	private final Provider<VoucherEventsRouter> clockProvider;
	private final Provider<MenuInteractor> featureProvider;
	private final Provider<MenuItemActions> errorProvider;
	/**
	 * Holds the CartSource provider, argument 8, which is passed on as cart.
	 */
	private final Provider<CartSource> cartProvider;
	private final Provider<UpdateItemQuantity> priceProvider;
	private final Provider<PromotionCampaignUseCase> eventProvider;
	/**
	 * Holds the CampaignListFunction provider, argument 28, which newInstance receives under the
	 * name campaignListUseCase.
	 */
	private final Provider<CampaignListFunction> remoteConfigProvider;

	/**
	 * Stores the providers without calling any of them, so no dependency is created until get(). A
	 * null provider is kept as it is and only fails, with a NullPointerException, when get() calls
	 * it. Argument n lands in the field that get() reads at position n; for example, prov18 goes
	 * to dispatcherProvider, the 18th argument in get().
	 */
	public CheckoutViewModelFactory(Provider<MenuViewModel> prov, Provider<MenuInteractor> prov2, Provider<RestaurantRepository> prov3, Provider<RestaurantClickTracker> prov4, Provider<CampaignConfig> prov5, Provider<GetClubProfileSubscriptionUseCase> prov6, Provider<RestaurantEventTracker> prov7, Provider<CartSource> prov8, Provider<GetCurrentCheckoutItemsUseCase> prov9, Provider<GetCurrentMerchantUseCase> prov10, Provider<StateProvider> prov11, Provider<AddCheckoutItemsUseCase> prov12, Provider<CheckoutItemQuantityProvider> prov13, Provider<UpdateItemQuantity> prov14, Provider<RefreshCheckoutAction> prov15, Provider<FeatureFlagService> prov16, Provider<SessionRepository2> prov17, Provider<AnalyticsTracker> prov18, Provider<PromotionCampaignUseCase> prov19, Provider<GamifiedDiscountUseCase> prov20, Provider<EventTracker> prov21, Provider<GroceriesFeatureFlagService2> prov22, Provider<DiscoveryFeatureFlagService> prov23, Provider<MenuItemActions> prov24, Provider<ItemAdditionChecker> prov25, Provider<VoucherEventsRouter> prov26, Provider<PromoBombSelectionListener> prov27, Provider<CampaignListFunction> prov28, Provider<PromotionMapper> prov29, Provider<CartItemMapper> prov30, Provider<MenuItemModelMapper> prov31, Provider<CategoryItemsFetcher> prov32, Provider<ProductUiMapper> prov33, Provider<DispatcherProvider> prov34, Provider<BannerCache> prov35, Provider<BasketSnapshot> prov36, Provider<UpdatePreApplyVoucherUseCase> prov37, Provider<MenuItemListMapper> prov38) {
		this.settingsProvider = prov;
		this.featureProvider = prov2;
		this.httpClientProvider = prov3;
		this.userProvider = prov4;
		this.storageProvider = prov5;
		this.sessionProvider = prov6;
		this.checkoutProvider = prov7;
		this.cartProvider = prov8;
		this.orderProvider = prov9;
		this.paymentProvider = prov10;
		this.addressProvider = prov11;
		this.cartRepositoryProvider = prov12;
		this.productProvider = prov13;
		this.priceProvider = prov14;
		this.contextProvider = prov15;
		this.locationProvider = prov16;
		this.loggerProvider = prov17;
		this.dispatcherProvider = prov18;
		this.eventProvider = prov19;
		this.analyticsProvider = prov20;
		this.networkProvider = prov21;
		this.bannerProvider = prov22;
		this.flagsProvider = prov23;
		this.errorProvider = prov24;
		this.connectivityProvider = prov25;
		this.clockProvider = prov26;
		this.schedulerProvider = prov27;
		this.remoteConfigProvider = prov28;
		this.promotionProvider = prov29;
		this.offerProvider = prov30;
		this.discountProvider = prov31;
		this.couponProvider = prov32;
		this.deliveryProvider = prov33;
		this.regionProvider = prov34;
		this.bannerCacheProvider = prov35;
		this.stringsProvider = prov36;
		this.sessionStoreProvider = prov37;
		this.stateProvider = prov38;
	}

	/**
	 * Only forwards the 38 providers, in the same order, to the constructor.
	 */
	public static CheckoutViewModelFactory create(Provider<MenuViewModel> prov, Provider<MenuInteractor> prov2, Provider<RestaurantRepository> prov3, Provider<RestaurantClickTracker> prov4, Provider<CampaignConfig> prov5, Provider<GetClubProfileSubscriptionUseCase> prov6, Provider<RestaurantEventTracker> prov7, Provider<CartSource> prov8, Provider<GetCurrentCheckoutItemsUseCase> prov9, Provider<GetCurrentMerchantUseCase> prov10, Provider<StateProvider> prov11, Provider<AddCheckoutItemsUseCase> prov12, Provider<CheckoutItemQuantityProvider> prov13, Provider<UpdateItemQuantity> prov14, Provider<RefreshCheckoutAction> prov15, Provider<FeatureFlagService> prov16, Provider<SessionRepository2> prov17, Provider<AnalyticsTracker> prov18, Provider<PromotionCampaignUseCase> prov19, Provider<GamifiedDiscountUseCase> prov20, Provider<EventTracker> prov21, Provider<GroceriesFeatureFlagService2> prov22, Provider<DiscoveryFeatureFlagService> prov23, Provider<MenuItemActions> prov24, Provider<ItemAdditionChecker> prov25, Provider<VoucherEventsRouter> prov26, Provider<PromoBombSelectionListener> prov27, Provider<CampaignListFunction> prov28, Provider<PromotionMapper> prov29, Provider<CartItemMapper> prov30, Provider<MenuItemModelMapper> prov31, Provider<CategoryItemsFetcher> prov32, Provider<ProductUiMapper> prov33, Provider<DispatcherProvider> prov34, Provider<BannerCache> prov35, Provider<BasketSnapshot> prov36, Provider<UpdatePreApplyVoucherUseCase> prov37, Provider<MenuItemListMapper> prov38) {
		return new CheckoutViewModelFactory(prov, prov2, prov3, prov4, prov5, prov6, prov7, prov8, prov9, prov10, prov11, prov12, prov13, prov14, prov15, prov16, prov17, prov18, prov19, prov20, prov21, prov22, prov23, prov24, prov25, prov26, prov27, prov28, prov29, prov30, prov31, prov32, prov33, prov34, prov35, prov36, prov37, prov38);
	}

	/**
	 * Builds the view model without any provider, so a caller that already holds the objects can
	 * call it directly. Some parameter names differ from their types: quantityMapper is a
	 * ProductUiMapper, strings is a BasketSnapshot and sessionStore is an
	 * UpdatePreApplyVoucherUseCase. dispatcher (AnalyticsTracker, position 18) and dispatcher2
	 * (DispatcherProvider, position 34) are separate arguments. All are passed on in the order
	 * received.
	 */
	public static DiscoveryMarketDetailsViewModel newInstance(MenuViewModel checkoutSettings, MenuInteractor feature, RestaurantRepository httpClient, RestaurantClickTracker user, CampaignConfig storage, GetClubProfileSubscriptionUseCase session, RestaurantEventTracker checkout, CartSource cart, GetCurrentCheckoutItemsUseCase order, GetCurrentMerchantUseCase payment, StateProvider address, AddCheckoutItemsUseCase cartRepository, CheckoutItemQuantityProvider product, UpdateItemQuantity price, RefreshCheckoutAction context, FeatureFlagService location, SessionRepository2 logger, AnalyticsTracker dispatcher, PromotionCampaignUseCase event, GamifiedDiscountUseCase analytics, EventTracker network, GroceriesFeatureFlagService2 banner, DiscoveryFeatureFlagService flags, MenuItemActions error, ItemAdditionChecker connectivity, VoucherEventsRouter clock, PromoBombSelectionListener scheduler, CampaignListFunction campaignListUseCase, PromotionMapper promotionMapper, CartItemMapper cartItemMapper, MenuItemModelMapper menuItemModelMapper, CategoryItemsFetcher categoryItemsFetcher, ProductUiMapper quantityMapper, DispatcherProvider dispatcher2, BannerCache bannerCache, BasketSnapshot strings, UpdatePreApplyVoucherUseCase sessionStore, MenuItemListMapper itemListMapper) {
		return new DiscoveryMarketDetailsViewModel(checkoutSettings, feature, httpClient, user, storage, session, checkout, cart, order, payment, address, cartRepository, product, price, context, location, logger, dispatcher, event, analytics, network, banner, flags, error, connectivity, clock, scheduler, campaignListUseCase, promotionMapper, cartItemMapper, menuItemModelMapper, categoryItemsFetcher, quantityMapper, dispatcher2, bannerCache, strings, sessionStore, itemListMapper);
	}

	@Override
	public DiscoveryMarketDetailsViewModel get() {
		// Java evaluates the arguments left to right, so each provider is called once per get(),
		// in argument order from settingsProvider to stateProvider. If one throws, the later
		// providers are not called and no view model is built. Each call yields a new
		// DiscoveryMarketDetailsViewModel, and whether its dependencies are shared with earlier
		// calls depends on how each provider was bound, not on this class.
		return newInstance(settingsProvider.get(), featureProvider.get(), httpClientProvider.get(), userProvider.get(), storageProvider.get(), sessionProvider.get(), checkoutProvider.get(), cartProvider.get(), orderProvider.get(), paymentProvider.get(), addressProvider.get(), cartRepositoryProvider.get(), productProvider.get(), priceProvider.get(), contextProvider.get(), locationProvider.get(), loggerProvider.get(), dispatcherProvider.get(), eventProvider.get(), analyticsProvider.get(), networkProvider.get(), bannerProvider.get(), flagsProvider.get(), errorProvider.get(), connectivityProvider.get(), clockProvider.get(), schedulerProvider.get(), remoteConfigProvider.get(), promotionProvider.get(), offerProvider.get(), discountProvider.get(), couponProvider.get(), deliveryProvider.get(), regionProvider.get(), bannerCacheProvider.get(), stringsProvider.get(), sessionStoreProvider.get(), stateProvider.get());
	}
}
