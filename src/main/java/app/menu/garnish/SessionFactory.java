/*
 * Builds a DishViewModel on each get() by reading every held provider and passing the values, by
 * position, to the DishViewModel constructor. create and the constructor only store providers, and
 * nothing is resolved until get() runs. Each get() asks every provider again, and no model is
 * cached here. The field list, the constructor, create, newInstance and get all share one
 * positional order. That order alone pairs each value with its constructor slot. One input is
 * DishViewState, the type that SessionStateFactory in this package builds.
 */
package app.menu.garnish;

import app.address.repository.AddressRepository;
import address3.SessionRepository2;
import app.ui.StringResolver;
import merchantusecase.LegacyGetInitialSelectedDeliveryMethod;
import app.restaurant.menu2.MenuItemActions;
import app.restaurant.menu2.MenuItemFetcher;
import app.restaurant.menu2.RestaurantStatusProvider;
import app.restaurant.menu2.MerchantAvailabilityChecker;
import voucher5.TagBlockChecker;
import voucher5.PromoBombSelectionListener;
import app.profile.di3.VoucherEventsRouter;
import repository.RestaurantRepository;
import br.com.miretec.splash.business.ConfigurationRepository;
import campaign.config.CampaignConfig;
import app.basket.state.BasketSnapshot;
import checkout.items.AddCheckoutItemsUseCase;
import checkout.items.RefreshCheckoutAction;
import app.mapper.CartItemMapper;
import menu.CatalogItemMapper;
import menu.ClassificationMapper;
import menu.DishClassificationMapper;
import app.restaurant.menu2.DeliveryContextMapper;
import app.network.factory.EligibilityCheck;
import app.di.monitoring.ErrorReporter;
import app.tracking.di.SetPartnerSharedLinkUseCase;
import voucher5.ItemAdditionChecker;
import merchant.classification.ClassificationProvider;
import delivery.schedule.mapping.NatureFriendlyUseCase;
import app.restaurant.menu2.MerchantMenuProvider;
import app.restaurant.menu2.MenuLoadListener;
import app.restaurant.menu2.InvokeCallback;
import app.restaurant.menu2.FavoriteListener;
import app.restaurant.menu2.InvokeListener;
import app.catalog.item.ReorderItemUseCase;
import reorder.ItemIdUseCase;
import dish.ui.ResultCallback;
import config.flavor.FlavorConfig;
import app.binding.providers.GroceriesFeatureFlagService2;
import bag.OpenBagEventBus;
import app.merchant.flags.MerchantFlags;
import app.valredex.ValreDexUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a DishViewModel from forty-two dependencies. Field names do not match their types, so the
 * type, not the name, shows what each one holds. For example, clock holds ConfigurationRepository, and
 * preferences holds DishViewState.
 */
public final class SessionFactory implements Factory<DishViewModel> {
  /**
   * Fields are declared in the same order as the constructor parameters. So the Nth field feeds
   * the Nth argument of newInstance: networkModule the first and experimentRepository the
   * forty-second.
   */
  private final Provider<RestaurantRepository> networkModule;

  private final Provider<SessionRepository2> sessionStore;

  private final Provider<ConfigurationRepository> clock;

  private final Provider<MenuItemActions> httpClient;

  /**
   * logger is fifth and holds the AddressRepository provider. The field named addressRepository,
   * eleventh, holds RestaurantStatusProvider instead, so looking up the address source by field
   * name finds the wrong one.
   */
  private final Provider<AddressRepository> logger;

  private final Provider<CampaignConfig> analytics;

  private final Provider<BasketSnapshot> configReader;

  private final Provider<AddCheckoutItemsUseCase> featureFlags;

  private final Provider<RefreshCheckoutAction> remoteConfig;

  /**
   * The CartItemMapper is tenth, under locationProvider. The field named cartRepository, twelfth,
   * holds MenuItemFetcher.
   */
  private final Provider<CartItemMapper> locationProvider;

  private final Provider<RestaurantStatusProvider> addressRepository;

  private final Provider<MenuItemFetcher> cartRepository;

  /**
   * Three mapper types sit under unrelated names. CatalogItemMapper is in userRepository (13th),
   * ClassificationMapper in tokenRepository (24th) and DishClassificationMapper in authRepository
   * (39th).
   */
  private final Provider<CatalogItemMapper> userRepository;

  private final Provider<DishViewState> preferences;

  private final Provider<DeliveryContextMapper> orderApi;

  private final Provider<EligibilityCheck> pushService;

  /**
   * menuApi holds LegacyGetInitialSelectedDeliveryMethod and is the seventeenth argument.
   */
  private final Provider<LegacyGetInitialSelectedDeliveryMethod> menuApi;

  private final Provider<ErrorReporter> geoService;

  private final Provider<SetPartnerSharedLinkUseCase> imageLoader;

  private final Provider<ItemAdditionChecker> navigator;

  private final Provider<VoucherEventsRouter> resultStore;

  private final Provider<PromoBombSelectionListener> eventBus;

  private final Provider<ClassificationProvider> couponRepository;

  private final Provider<ClassificationMapper> tokenRepository;

  private final Provider<NatureFriendlyUseCase> searchService;

  /**
   * orderRepository, orderMapper and orderCache hold MerchantMenuProvider, MenuLoadListener and
   * InvokeCallback, at positions 26 to 28.
   */
  private final Provider<MerchantMenuProvider> orderRepository;

  private final Provider<MenuLoadListener> orderMapper;

  private final Provider<InvokeCallback> orderCache;

  /**
   * paymentApi, paymentRepository and paymentMapper hold MerchantAvailabilityChecker,
   * FavoriteListener and InvokeListener, at positions 29 to 31.
   */
  private final Provider<MerchantAvailabilityChecker> paymentApi;

  private final Provider<FavoriteListener> paymentRepository;

  private final Provider<InvokeListener> paymentMapper;

  /**
   * voucherApi holds StringResolver (32nd) and voucherRepository holds ReorderItemUseCase (33rd).
   * VoucherEventsRouter is in resultStore, the 21st.
   */
  private final Provider<StringResolver> voucherApi;

  private final Provider<ReorderItemUseCase> voucherRepository;

  private final Provider<ItemIdUseCase> deliveryApi;

  private final Provider<TagBlockChecker> deliveryRepository;

  private final Provider<ResultCallback> loyaltyRepository;

  private final Provider<FlavorConfig> ratingRepository;

  /**
   * walletRepository holds GroceriesFeatureFlagService2 (38th) and toastHelper holds MerchantFlags
   * (41st). Each must stay in its slot.
   */
  private final Provider<GroceriesFeatureFlagService2> walletRepository;

  private final Provider<DishClassificationMapper> authRepository;

  private final Provider<OpenBagEventBus> dialogHelper;

  private final Provider<MerchantFlags> toastHelper;

  private final Provider<ValreDexUseCase> experimentRepository;

  /**
   * Stores each provider without calling it or checking it for null, so building the factory never
   * triggers a dependency. A null provider shows up only as a NullPointerException when get()
   * reaches that field. Provider<T> is invariant in T and all forty-two type arguments differ, so
   * passing two providers in swapped positions fails to compile.
   */
  public SessionFactory(Provider<RestaurantRepository> networkModule,
      Provider<SessionRepository2> sessionStore, Provider<ConfigurationRepository> clock,
      Provider<MenuItemActions> httpClient, Provider<AddressRepository> logger,
      Provider<CampaignConfig> analytics, Provider<BasketSnapshot> configReader,
      Provider<AddCheckoutItemsUseCase> featureFlags,
      Provider<RefreshCheckoutAction> remoteConfig,
      Provider<CartItemMapper> locationProvider,
      Provider<RestaurantStatusProvider> addressRepository,
      Provider<MenuItemFetcher> cartRepository, Provider<CatalogItemMapper> userRepository,
      Provider<DishViewState> preferences, Provider<DeliveryContextMapper> orderApi,
      Provider<EligibilityCheck> pushService, Provider<LegacyGetInitialSelectedDeliveryMethod> menuApi,
      Provider<ErrorReporter> geoService, Provider<SetPartnerSharedLinkUseCase> imageLoader,
      Provider<ItemAdditionChecker> navigator, Provider<VoucherEventsRouter> resultStore,
      Provider<PromoBombSelectionListener> eventBus,
      Provider<ClassificationProvider> couponRepository,
      Provider<ClassificationMapper> tokenRepository,
      Provider<NatureFriendlyUseCase> searchService,
      Provider<MerchantMenuProvider> orderRepository, Provider<MenuLoadListener> orderMapper,
      Provider<InvokeCallback> orderCache, Provider<MerchantAvailabilityChecker> paymentApi,
      Provider<FavoriteListener> paymentRepository, Provider<InvokeListener> paymentMapper,
      Provider<StringResolver> voucherApi, Provider<ReorderItemUseCase> voucherRepository,
      Provider<ItemIdUseCase> deliveryApi,
      Provider<TagBlockChecker> deliveryRepository,
      Provider<ResultCallback> loyaltyRepository, Provider<FlavorConfig> ratingRepository,
      Provider<GroceriesFeatureFlagService2> walletRepository,
      Provider<DishClassificationMapper> authRepository,
      Provider<OpenBagEventBus> dialogHelper, Provider<MerchantFlags> toastHelper,
      Provider<ValreDexUseCase> experimentRepository) {
    this.networkModule = networkModule;
    this.sessionStore = sessionStore;
    this.clock = clock;
    this.httpClient = httpClient;
    this.logger = logger;
    this.analytics = analytics;
    this.configReader = configReader;
    this.featureFlags = featureFlags;
    this.remoteConfig = remoteConfig;
    this.locationProvider = locationProvider;
    this.addressRepository = addressRepository;
    this.cartRepository = cartRepository;
    this.userRepository = userRepository;
    this.preferences = preferences;
    this.orderApi = orderApi;
    this.pushService = pushService;
    this.menuApi = menuApi;
    this.geoService = geoService;
    this.imageLoader = imageLoader;
    this.navigator = navigator;
    this.resultStore = resultStore;
    this.eventBus = eventBus;
    this.couponRepository = couponRepository;
    this.tokenRepository = tokenRepository;
    this.searchService = searchService;
    this.orderRepository = orderRepository;
    this.orderMapper = orderMapper;
    this.orderCache = orderCache;
    this.paymentApi = paymentApi;
    this.paymentRepository = paymentRepository;
    this.paymentMapper = paymentMapper;
    this.voucherApi = voucherApi;
    this.voucherRepository = voucherRepository;
    this.deliveryApi = deliveryApi;
    this.deliveryRepository = deliveryRepository;
    this.loyaltyRepository = loyaltyRepository;
    this.ratingRepository = ratingRepository;
    this.walletRepository = walletRepository;
    this.authRepository = authRepository;
    this.dialogHelper = dialogHelper;
    this.toastHelper = toastHelper;
    this.experimentRepository = experimentRepository;
  }

  /**
   * Has the same parameter list as the constructor and forwards each provider unchanged. A new
   * dependency must go in at the same position here, in the constructor, in the fields, in
   * newInstance and in get. Otherwise the positional pairing with DishViewModel shifts.
   */
  public static SessionFactory create(Provider<RestaurantRepository> networkModule,
      Provider<SessionRepository2> sessionStore, Provider<ConfigurationRepository> clock,
      Provider<MenuItemActions> httpClient, Provider<AddressRepository> logger,
      Provider<CampaignConfig> analytics, Provider<BasketSnapshot> configReader,
      Provider<AddCheckoutItemsUseCase> featureFlags,
      Provider<RefreshCheckoutAction> remoteConfig,
      Provider<CartItemMapper> locationProvider,
      Provider<RestaurantStatusProvider> addressRepository,
      Provider<MenuItemFetcher> cartRepository, Provider<CatalogItemMapper> userRepository,
      Provider<DishViewState> preferences, Provider<DeliveryContextMapper> orderApi,
      Provider<EligibilityCheck> pushService, Provider<LegacyGetInitialSelectedDeliveryMethod> menuApi,
      Provider<ErrorReporter> geoService, Provider<SetPartnerSharedLinkUseCase> imageLoader,
      Provider<ItemAdditionChecker> navigator, Provider<VoucherEventsRouter> resultStore,
      Provider<PromoBombSelectionListener> eventBus,
      Provider<ClassificationProvider> couponRepository,
      Provider<ClassificationMapper> tokenRepository,
      Provider<NatureFriendlyUseCase> searchService,
      Provider<MerchantMenuProvider> orderRepository, Provider<MenuLoadListener> orderMapper,
      Provider<InvokeCallback> orderCache, Provider<MerchantAvailabilityChecker> paymentApi,
      Provider<FavoriteListener> paymentRepository, Provider<InvokeListener> paymentMapper,
      Provider<StringResolver> voucherApi, Provider<ReorderItemUseCase> voucherRepository,
      Provider<ItemIdUseCase> deliveryApi,
      Provider<TagBlockChecker> deliveryRepository,
      Provider<ResultCallback> loyaltyRepository, Provider<FlavorConfig> ratingRepository,
      Provider<GroceriesFeatureFlagService2> walletRepository,
      Provider<DishClassificationMapper> authRepository,
      Provider<OpenBagEventBus> dialogHelper, Provider<MerchantFlags> toastHelper,
      Provider<ValreDexUseCase> experimentRepository) {
    return new SessionFactory(networkModule, sessionStore, clock, httpClient, logger, analytics, configReader, featureFlags, remoteConfig, locationProvider, addressRepository, cartRepository, userRepository, preferences, orderApi, pushService, menuApi, geoService, imageLoader, navigator, resultStore, eventBus, couponRepository, tokenRepository, searchService, orderRepository, orderMapper, orderCache, paymentApi, paymentRepository, paymentMapper, voucherApi, voucherRepository, deliveryApi, deliveryRepository, loyaltyRepository, ratingRepository, walletRepository, authRepository, dialogHelper, toastHelper, experimentRepository);
  }

  /**
   * Builds the model from values that are already resolved, with no providers involved, and passes
   * them on in the order they arrive. These plain types are checked only by assignability. If one
   * argument type is assignable to another, swapping them still compiles, so the order here must
   * match the DishViewModel constructor exactly. Each call makes a new object.
   */
  public static DishViewModel newInstance(RestaurantRepository networkModule,
      SessionRepository2 sessionStore, ConfigurationRepository clock, MenuItemActions httpClient,
      AddressRepository logger, CampaignConfig analytics, BasketSnapshot configReader,
      AddCheckoutItemsUseCase featureFlags, RefreshCheckoutAction remoteConfig,
      CartItemMapper locationProvider, RestaurantStatusProvider addressRepository,
      MenuItemFetcher cartRepository, CatalogItemMapper userRepository, DishViewState preferences,
      DeliveryContextMapper orderApi, EligibilityCheck pushService, LegacyGetInitialSelectedDeliveryMethod menuApi,
      ErrorReporter geoService, SetPartnerSharedLinkUseCase imageLoader,
      ItemAdditionChecker navigator, VoucherEventsRouter resultStore,
      PromoBombSelectionListener eventBus, ClassificationProvider couponRepository,
      ClassificationMapper tokenRepository, NatureFriendlyUseCase searchService,
      MerchantMenuProvider orderRepository, MenuLoadListener orderMapper,
      InvokeCallback orderCache, MerchantAvailabilityChecker paymentApi,
      FavoriteListener paymentRepository, InvokeListener paymentMapper,
      StringResolver voucherApi, ReorderItemUseCase voucherRepository,
      ItemIdUseCase deliveryApi, TagBlockChecker deliveryRepository,
      ResultCallback loyaltyRepository, FlavorConfig ratingRepository,
      GroceriesFeatureFlagService2 walletRepository, DishClassificationMapper authRepository,
      OpenBagEventBus dialogHelper, MerchantFlags toastHelper,
      ValreDexUseCase experimentRepository) {
    return new DishViewModel(networkModule, sessionStore, clock, httpClient, logger, analytics,
        configReader, featureFlags, remoteConfig, locationProvider, addressRepository, cartRepository, userRepository, preferences, orderApi, pushService, menuApi, geoService, imageLoader, navigator, resultStore, eventBus, couponRepository, tokenRepository, searchService, orderRepository, orderMapper, orderCache, paymentApi, paymentRepository, paymentMapper, voucherApi, voucherRepository, deliveryApi, deliveryRepository, loyaltyRepository, ratingRepository, walletRepository, authRepository, dialogHelper, toastHelper, experimentRepository);
  }

  /**
   * Java evaluates call arguments left to right, so networkModule.get() runs first,
   * preferences.get() fourteenth and experimentRepository.get() last. If any get() throws, the
   * exception leaves this method, later providers are never called and no DishViewModel is built.
   * For example, a failure in the fifth, logger, skips the sixth through forty-second. A provider
   * that returns a new object each time gives every model its own copy; one that returns a shared
   * object gives all models the same instance.
   */
  @Override
  public DishViewModel get() {
    return newInstance(networkModule.get(), sessionStore.get(), clock.get(), httpClient.get(), logger.get(), analytics.get(), configReader.get(), featureFlags.get(), remoteConfig.get(), locationProvider.get(), addressRepository.get(), cartRepository.get(), userRepository.get(), preferences.get(), orderApi.get(), pushService.get(), menuApi.get(), geoService.get(), imageLoader.get(), navigator.get(), resultStore.get(), eventBus.get(), couponRepository.get(), tokenRepository.get(), searchService.get(), orderRepository.get(), orderMapper.get(), orderCache.get(), paymentApi.get(), paymentRepository.get(), paymentMapper.get(), voucherApi.get(), voucherRepository.get(), deliveryApi.get(), deliveryRepository.get(), loyaltyRepository.get(), ratingRepository.get(), walletRepository.get(), authRepository.get(), dialogHelper.get(), toastHelper.get(), experimentRepository.get());
  }
}
