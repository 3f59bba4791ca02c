/*
 * Builds RestaurantMenuViewModel instances for Dagger through its Factory interface. The
 * constructor and create only store one javax.inject.Provider per view-model dependency, and none
 * of them is resolved at that point. Each get() call asks every stored provider for a value, in
 * field order, and hands the results to assemble, which passes them straight to the
 * RestaurantMenuViewModel constructor. The same argument order runs through the fields, the
 * constructor, create, assemble and get, and each position is checked by type, so a new dependency
 * has to be added at the same position in all five places.
 */
package restaurant.menu.viewmodel;

import app.analytics.events.AccessPointTracking;
import app.address.repository.AddressRepository;
import app.basket.state.BasketSnapshot;
import app.binding.providers.GroceriesFeatureFlagService2;
import app.campaign.CampaignListFunction;
import app.campaign.GamifiedDiscountUseCase;
import app.campaign.PromotionCampaignUseCase;
import app.deliverymethods.DeliveryMethodsTracker;
import app.di.providers4.DialogDisplayPolicy;
import app.di.providers4.LanviToPolicy;
import app.di.providers4.SuspendBooleanQuery;
import app.factories3.CartItemCountProvider;
import app.factories3.ClearSession;
import app.factories3.BraneRenTagChecker;
import app.factories3.GroceriesEnabledCheck;
import app.faster.AlviViaValues;
import app.home.factories.UpdateDeliveryModeUseCase;
import app.injection.delivery.AbstractDao;
import app.injection.delivery.CardType;
import app.injection.delivery.ClubDialogCheck;
import app.injection.delivery.MenuLocalDataSourceContract;
import app.injection.delivery.MerchantClubUpdater;
import app.injection.delivery.PaymentMethodsDescriptionUseCase;
import app.mapper.DeliveryMethodInputDataMapper;
import app.mapper.MenuItemListMapper;
import app.mapper.MenuItemModelMapper;
import app.menu.business.RestaurantContentSource;
import app.menu.mapping.DeliveryModeMapper;
import app.menu.sections.MerchantMenuHeaderSectionMapping;
import app.merchant.flags.MerchantFlags;
import app.merchantmenu3.DeliveryMethodCache;
import app.model.MenuItemModelConverter;
import app.network.factory.EligibilityCheck;
import app.order.tracking2.OrderTracking;
import app.profile.di3.VoucherEventsRouter;
import app.restaurant.menu2.DeliveryContextMapper;
import app.restaurant.menu2.MenuItemActions;
import app.restaurant.menu2.RestaurantStatusProvider;
import app.mibemex.RestaurantEventTracker;
import app.scheduling2.SlotScheduler;
import app.settings.di3.NavigationResolver;
import app.stringlists.StringListProvider;
import app.survey.di2.MerchantMenuSearchConfig;
import app.tracking.di.GetCurrentMerchantUseCase;
import app.wiring2.AnalyticsTracker;
import app.favorite.click.OnFavoriteClick;
import checkout.items.AddCheckoutItemsUseCase;
import checkout.items.CheckoutItemQuantityProvider;
import checkout.items.GetCurrentCheckoutItemsUseCase;
import checkout.items.RefreshCheckoutAction;
import checkout.items.StateProvider;
import checkout.items.UpdateItemQuantity;
import campaign.config.CampaignConfig;
import featureflag.FeatureFlagService;
import flv.onboarding.FlvOnboardingChecker;
import analytics5.SplashEventSink;
import delivery.mode.OptionSelectListener;
import delivery.mode.StringListener;
import delivery.mode.StringPairListener;
import merchant.cache.GroceriesSearchTooltipCache;
import merchant.cache.RestaurantTooltipCache;
import merchant.classification.ClassificationProvider;
import menu.ClassificationMapper;
import menu.DishClassificationMapper;
import tracking3.EventTracker;
import voucher5.ItemAdditionChecker;
import voucher5.PromoBombSelectionListener;
import voucher5.UpdatePreApplyVoucherUseCase;
import naturefriendly.NatureFriendlyChecker;
import naturefriendly.NatureFriendlyUseCase;
import pe1.MerchantMenuFeatureFlags;
import payment.config.PaymentConfig;
import address3.SessionRepository2;
import restaurants.RestaurantRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory whose only state is the final provider fields set once in the constructor. It keeps no
 * built view model, so each get() returns a newly constructed RestaurantMenuViewModel rather than
 * a cached one. Whether the dependencies inside two such view models are the same objects is
 * decided by the providers passed in, because this class calls their get() again on every request.
 */
public final class RootProvider implements Factory<RestaurantMenuViewModel> {
    /**
     * Field names here do not describe the types they hold. For example, accountSettings holds the
     * RestaurantRepository provider and userSession holds the RestaurantEventTracker provider.
     * When wiring, go by declared type and position. get() passes this field first to assemble,
     * which passes it first to the view-model constructor.
     */
    private final Provider<RestaurantRepository> accountSettings;
    private final Provider<RestaurantEventTracker> userSession;
    private final Provider<RestaurantContentSource> routeResolver;
    private final Provider<OrderTracking> clockService;
    /**
     * This FeatureFlagService is the imported one from the featureflag package. The dialogHost
     * field below holds a different type with the same simple name from the featureflags package.
     * Because their types differ, putting one provider in the other's slot does not compile.
     */
    private final Provider<FeatureFlagService> eventBus;
    private final Provider<AbstractDao> cartRepository;
    private final Provider<CampaignConfig> paymentGateway;
    private final Provider<AlviViaValues> pushChannel;
    private final Provider<RestaurantStatusProvider> notificationHub;
    /**
     * Two distinct tooltip cache types sit side by side in every list. Because their types differ,
     * exchanging their order in one list but not the others is caught at compile time, not at run
     * time.
     */
    private final Provider<RestaurantTooltipCache> searchIndex;
    private final Provider<GroceriesSearchTooltipCache> searchCache;
    /**
     * The field named analyticsTracker holds a DeliveryContextMapper provider. The
     * AnalyticsTracker provider is stored in tokenVault further down, so search by type, not by
     * field name, when looking for a dependency.
     */
    private final Provider<DeliveryContextMapper> analyticsTracker;
    private final Provider<DeliveryMethodCache> formatter;
    private final Provider<DeliveryMethodInputDataMapper> loginGuard;
    private final Provider<NatureFriendlyChecker> mapLoader;
    private final Provider<DeliveryMethodsTracker> themeStore;
    private final Provider<MenuLocalDataSourceContract> basketStore;
    private final Provider<StringListener> priceCalculator;
    private final Provider<StringPairListener> taxCalculator;
    /**
     * These six providers, from orderService to giftWrap, all come from the checkout.items package
     * and form one consecutive run of arguments. The same run appears in every parameter list and
     * in get(), and their field names do not say what their types are.
     */
    private final Provider<StateProvider> orderService;
    private final Provider<AddCheckoutItemsUseCase> orderHistory;
    private final Provider<CheckoutItemQuantityProvider> deliveryWindow;
    private final Provider<UpdateItemQuantity> couponStore;
    private final Provider<RefreshCheckoutAction> checkoutFlow;
    private final Provider<GetCurrentCheckoutItemsUseCase> giftWrap;
    private final Provider<SessionRepository2> locationTracker;
    /**
     * tokenVault holds the AnalyticsTracker provider. It is asked for its value in get() after
     * locationTracker and before consentStore, which matches its position in assemble.
     */
    private final Provider<AnalyticsTracker> tokenVault;
    private final Provider<PaymentConfig> consentStore;
    private final Provider<AddressRepository> adBanner;
    private final Provider<PromotionCampaignUseCase> loyaltyCard;
    private final Provider<GamifiedDiscountUseCase> rewardsLedger;
    private final Provider<EventTracker> cookieJar;
    private final Provider<GetCurrentMerchantUseCase> inboxStore;
    private final Provider<OnFavoriteClick> mediaLoader;
    private final Provider<CardType> walletStore;
    private final Provider<DeliveryModeMapper> voucherService;
    private final Provider<MenuItemModelMapper> appRouter;
    private final Provider<EligibilityCheck> photoUploader;
    /**
     * GroceriesFeatureFlagService2 is a third flag-related type next to the two FeatureFlagService
     * types. Each has its own position in the argument order and none can stand in for another.
     */
    private final Provider<GroceriesFeatureFlagService2> messageQueue;
    /**
     * Written fully qualified because the simple name FeatureFlagService already refers to the
     * imported featureflag type held by eventBus. Without the package prefix this field would take
     * that other type, and the argument it feeds would no longer match the view-model constructor.
     */
    private final Provider<featureflags.FeatureFlagService> dialogHost;
    private final Provider<PaymentMethodsDescriptionUseCase> shippingStore;
    private final Provider<MenuItemActions> trackingSink;
    private final Provider<CampaignListFunction> membershipState;
    private final Provider<ItemAdditionChecker> itemAdditionChecker;
    private final Provider<VoucherEventsRouter> syncEngine;
    private final Provider<PromoBombSelectionListener> retryPolicy;
    /**
     * Because this is a provider, the BasketSnapshot is only obtained when get() runs, not when
     * the factory is built. A view model made later receives whatever that provider returns at
     * that later moment.
     */
    private final Provider<BasketSnapshot> feedbackForm;
    private final Provider<ClassificationProvider> contactBook;
    private final Provider<ClassificationMapper> addressBook;
    private final Provider<NatureFriendlyUseCase> geoCache;
    private final Provider<MerchantMenuFeatureFlags> reviewStore;
    private final Provider<NavigationResolver> bannerRotator;
    private final Provider<MerchantMenuHeaderSectionMapping> settingsPanel;
    private final Provider<ClubDialogCheck> returnsStore;
    private final Provider<MerchantClubUpdater> catalogStore;
    private final Provider<OptionSelectListener> discountRules;
    private final Provider<AccessPointTracking> languagePack;
    private final Provider<MenuItemListMapper> sizeGuide;
    /**
     * MenuItemModelConverter is a different type from the MenuItemModelMapper held by appRouter.
     * Both are passed to the view model, at separate positions.
     */
    private final Provider<MenuItemModelConverter> imageCropper;
    private final Provider<ClearSession> videoPlayer;
    private final Provider<GroceriesEnabledCheck> audioPlayer;
    private final Provider<MerchantMenuSearchConfig> stockChecker;
    private final Provider<UpdatePreApplyVoucherUseCase> heartbeat;
    /**
     * DishClassificationMapper is separate from the ClassificationMapper held by addressBook,
     * which get() reads earlier in the argument list.
     */
    private final Provider<DishClassificationMapper> wishlist;
    private final Provider<CartItemCountProvider> mediaRecorder;
    private final Provider<SuspendBooleanQuery> promoBanner;
    private final Provider<MerchantFlags> fileUploader;
    private final Provider<SlotScheduler> cacheCleaner;
    private final Provider<UpdateDeliveryModeUseCase> pricingEngine;
    private final Provider<LanviToPolicy> receiptPrinter;
    private final Provider<DialogDisplayPolicy> tooltipHelper;
    private final Provider<FlvOnboardingChecker> gestureDetector;
    private final Provider<SplashEventSink> layoutManager;
    private final Provider<BraneRenTagChecker> renderer;
    /**
     * This is the last field and the last argument everywhere. A dependency appended to the view
     * model goes after this one in the fields, the constructor, create, assemble and get.
     */
    private final Provider<StringListProvider> localeStore;

    /**
     * Stores each provider without calling it and without null checks, so building the factory has
     * no side effects and resolves nothing. A null provider passed here is only noticed when get()
     * dereferences it. At that point a NullPointerException is thrown before any view model is
     * built.
     */
    public RootProvider(Provider<RestaurantRepository> accountSettingsProvider, Provider<RestaurantEventTracker> userSessionProvider, Provider<RestaurantContentSource> routeResolverProvider, Provider<OrderTracking> clockServiceProvider, Provider<FeatureFlagService> eventBusProvider, Provider<AbstractDao> cartRepositoryProvider, Provider<CampaignConfig> paymentGatewayProvider, Provider<AlviViaValues> pushChannelProvider, Provider<RestaurantStatusProvider> notificationHubProvider, Provider<RestaurantTooltipCache> searchIndexProvider, Provider<GroceriesSearchTooltipCache> searchCacheProvider, Provider<DeliveryContextMapper> analyticsTrackerProvider, Provider<DeliveryMethodCache> formatterProvider, Provider<DeliveryMethodInputDataMapper> loginGuardProvider, Provider<NatureFriendlyChecker> mapLoaderProvider, Provider<DeliveryMethodsTracker> themeStoreProvider, Provider<MenuLocalDataSourceContract> basketStoreProvider, Provider<StringListener> priceCalculatorProvider, Provider<StringPairListener> taxCalculatorProvider, Provider<StateProvider> orderServiceProvider, Provider<AddCheckoutItemsUseCase> orderHistoryProvider, Provider<CheckoutItemQuantityProvider> deliveryWindowProvider, Provider<UpdateItemQuantity> couponStoreProvider, Provider<RefreshCheckoutAction> checkoutFlowProvider, Provider<GetCurrentCheckoutItemsUseCase> giftWrapProvider, Provider<SessionRepository2> locationTrackerProvider, Provider<AnalyticsTracker> tokenVaultProvider, Provider<PaymentConfig> consentStoreProvider, Provider<AddressRepository> adBannerProvider, Provider<PromotionCampaignUseCase> loyaltyCardProvider, Provider<GamifiedDiscountUseCase> rewardsLedgerProvider, Provider<EventTracker> cookieJarProvider, Provider<GetCurrentMerchantUseCase> inboxStoreProvider, Provider<OnFavoriteClick> mediaLoaderProvider, Provider<CardType> walletStoreProvider, Provider<DeliveryModeMapper> voucherServiceProvider, Provider<MenuItemModelMapper> appRouterProvider, Provider<EligibilityCheck> photoUploaderProvider, Provider<GroceriesFeatureFlagService2> messageQueueProvider, Provider<featureflags.FeatureFlagService> dialogHostProvider, Provider<PaymentMethodsDescriptionUseCase> shippingStoreProvider, Provider<MenuItemActions> trackingSinkProvider, Provider<CampaignListFunction> membershipStateProvider, Provider<ItemAdditionChecker> itemAdditionCheckerProvider, Provider<VoucherEventsRouter> syncEngineProvider, Provider<PromoBombSelectionListener> retryPolicyProvider, Provider<BasketSnapshot> feedbackFormProvider, Provider<ClassificationProvider> contactBookProvider, Provider<ClassificationMapper> addressBookProvider, Provider<NatureFriendlyUseCase> geoCacheProvider, Provider<MerchantMenuFeatureFlags> reviewStoreProvider, Provider<NavigationResolver> bannerRotatorProvider, Provider<MerchantMenuHeaderSectionMapping> settingsPanelProvider, Provider<ClubDialogCheck> returnsStoreProvider, Provider<MerchantClubUpdater> catalogStoreProvider, Provider<OptionSelectListener> discountRulesProvider, Provider<AccessPointTracking> languagePackProvider, Provider<MenuItemListMapper> sizeGuideProvider, Provider<MenuItemModelConverter> imageCropperProvider, Provider<ClearSession> videoPlayerProvider, Provider<GroceriesEnabledCheck> audioPlayerProvider, Provider<MerchantMenuSearchConfig> stockCheckerProvider, Provider<UpdatePreApplyVoucherUseCase> heartbeatProvider, Provider<DishClassificationMapper> wishlistProvider, Provider<CartItemCountProvider> mediaRecorderProvider, Provider<SuspendBooleanQuery> promoBannerProvider, Provider<MerchantFlags> fileUploaderProvider, Provider<SlotScheduler> cacheCleanerProvider, Provider<UpdateDeliveryModeUseCase> pricingEngineProvider, Provider<LanviToPolicy> receiptPrinterProvider, Provider<DialogDisplayPolicy> tooltipHelperProvider, Provider<FlvOnboardingChecker> gestureDetectorProvider, Provider<SplashEventSink> layoutManagerProvider, Provider<BraneRenTagChecker> rendererProvider, Provider<StringListProvider> localeStoreProvider) {
        // Assignments follow parameter order one to one, and each parameter name is its field name
        // plus the Provider suffix. Because every field is final, leaving out one of these
        // assignments is a compile error rather than a field silently left null.
        this.accountSettings = accountSettingsProvider;
        this.userSession = userSessionProvider;
        this.routeResolver = routeResolverProvider;
        this.clockService = clockServiceProvider;
        this.eventBus = eventBusProvider;
        this.cartRepository = cartRepositoryProvider;
        this.paymentGateway = paymentGatewayProvider;
        this.pushChannel = pushChannelProvider;
        this.notificationHub = notificationHubProvider;
        this.searchIndex = searchIndexProvider;
        this.searchCache = searchCacheProvider;
        this.analyticsTracker = analyticsTrackerProvider;
        this.formatter = formatterProvider;
        this.loginGuard = loginGuardProvider;
        this.mapLoader = mapLoaderProvider;
        this.themeStore = themeStoreProvider;
        this.basketStore = basketStoreProvider;
        this.priceCalculator = priceCalculatorProvider;
        this.taxCalculator = taxCalculatorProvider;
        this.orderService = orderServiceProvider;
        this.orderHistory = orderHistoryProvider;
        this.deliveryWindow = deliveryWindowProvider;
        this.couponStore = couponStoreProvider;
        this.checkoutFlow = checkoutFlowProvider;
        this.giftWrap = giftWrapProvider;
        this.locationTracker = locationTrackerProvider;
        this.tokenVault = tokenVaultProvider;
        this.consentStore = consentStoreProvider;
        this.adBanner = adBannerProvider;
        this.loyaltyCard = loyaltyCardProvider;
        this.rewardsLedger = rewardsLedgerProvider;
        this.cookieJar = cookieJarProvider;
        this.inboxStore = inboxStoreProvider;
        this.mediaLoader = mediaLoaderProvider;
        this.walletStore = walletStoreProvider;
        this.voucherService = voucherServiceProvider;
        this.appRouter = appRouterProvider;
        this.photoUploader = photoUploaderProvider;
        this.messageQueue = messageQueueProvider;
        this.dialogHost = dialogHostProvider;
        this.shippingStore = shippingStoreProvider;
        this.trackingSink = trackingSinkProvider;
        this.membershipState = membershipStateProvider;
        this.itemAdditionChecker = itemAdditionCheckerProvider;
        this.syncEngine = syncEngineProvider;
        this.retryPolicy = retryPolicyProvider;
        this.feedbackForm = feedbackFormProvider;
        this.contactBook = contactBookProvider;
        this.addressBook = addressBookProvider;
        this.geoCache = geoCacheProvider;
        this.reviewStore = reviewStoreProvider;
        this.bannerRotator = bannerRotatorProvider;
        this.settingsPanel = settingsPanelProvider;
        this.returnsStore = returnsStoreProvider;
        this.catalogStore = catalogStoreProvider;
        this.discountRules = discountRulesProvider;
        this.languagePack = languagePackProvider;
        this.sizeGuide = sizeGuideProvider;
        this.imageCropper = imageCropperProvider;
        this.videoPlayer = videoPlayerProvider;
        this.audioPlayer = audioPlayerProvider;
        this.stockChecker = stockCheckerProvider;
        this.heartbeat = heartbeatProvider;
        this.wishlist = wishlistProvider;
        this.mediaRecorder = mediaRecorderProvider;
        this.promoBanner = promoBannerProvider;
        this.fileUploader = fileUploaderProvider;
        this.cacheCleaner = cacheCleanerProvider;
        this.pricingEngine = pricingEngineProvider;
        this.receiptPrinter = receiptPrinterProvider;
        this.tooltipHelper = tooltipHelperProvider;
        this.gestureDetector = gestureDetectorProvider;
        this.layoutManager = layoutManagerProvider;
        this.renderer = rendererProvider;
        // After this last assignment the factory never changes again. The same instance can have
        // get() called any number of times, and each call uses the same set of providers.
        this.localeStore = localeStoreProvider;
    }

    /**
     * Static entry point equivalent to calling the constructor. It adds no checks or caching, so
     * two calls with the same providers give two separate factories, and each of them builds fresh
     * view models.
     */
    public static RootProvider create(Provider<RestaurantRepository> accountSettingsProvider, Provider<RestaurantEventTracker> userSessionProvider, Provider<RestaurantContentSource> routeResolverProvider, Provider<OrderTracking> clockServiceProvider, Provider<FeatureFlagService> eventBusProvider, Provider<AbstractDao> cartRepositoryProvider, Provider<CampaignConfig> paymentGatewayProvider, Provider<AlviViaValues> pushChannelProvider, Provider<RestaurantStatusProvider> notificationHubProvider, Provider<RestaurantTooltipCache> searchIndexProvider, Provider<GroceriesSearchTooltipCache> searchCacheProvider, Provider<DeliveryContextMapper> analyticsTrackerProvider, Provider<DeliveryMethodCache> formatterProvider, Provider<DeliveryMethodInputDataMapper> loginGuardProvider, Provider<NatureFriendlyChecker> mapLoaderProvider, Provider<DeliveryMethodsTracker> themeStoreProvider, Provider<MenuLocalDataSourceContract> basketStoreProvider, Provider<StringListener> priceCalculatorProvider, Provider<StringPairListener> taxCalculatorProvider, Provider<StateProvider> orderServiceProvider, Provider<AddCheckoutItemsUseCase> orderHistoryProvider, Provider<CheckoutItemQuantityProvider> deliveryWindowProvider, Provider<UpdateItemQuantity> couponStoreProvider, Provider<RefreshCheckoutAction> checkoutFlowProvider, Provider<GetCurrentCheckoutItemsUseCase> giftWrapProvider, Provider<SessionRepository2> locationTrackerProvider, Provider<AnalyticsTracker> tokenVaultProvider, Provider<PaymentConfig> consentStoreProvider, Provider<AddressRepository> adBannerProvider, Provider<PromotionCampaignUseCase> loyaltyCardProvider, Provider<GamifiedDiscountUseCase> rewardsLedgerProvider, Provider<EventTracker> cookieJarProvider, Provider<GetCurrentMerchantUseCase> inboxStoreProvider, Provider<OnFavoriteClick> mediaLoaderProvider, Provider<CardType> walletStoreProvider, Provider<DeliveryModeMapper> voucherServiceProvider, Provider<MenuItemModelMapper> appRouterProvider, Provider<EligibilityCheck> photoUploaderProvider, Provider<GroceriesFeatureFlagService2> messageQueueProvider, Provider<featureflags.FeatureFlagService> dialogHostProvider, Provider<PaymentMethodsDescriptionUseCase> shippingStoreProvider, Provider<MenuItemActions> trackingSinkProvider, Provider<CampaignListFunction> membershipStateProvider, Provider<ItemAdditionChecker> itemAdditionCheckerProvider, Provider<VoucherEventsRouter> syncEngineProvider, Provider<PromoBombSelectionListener> retryPolicyProvider, Provider<BasketSnapshot> feedbackFormProvider, Provider<ClassificationProvider> contactBookProvider, Provider<ClassificationMapper> addressBookProvider, Provider<NatureFriendlyUseCase> geoCacheProvider, Provider<MerchantMenuFeatureFlags> reviewStoreProvider, Provider<NavigationResolver> bannerRotatorProvider, Provider<MerchantMenuHeaderSectionMapping> settingsPanelProvider, Provider<ClubDialogCheck> returnsStoreProvider, Provider<MerchantClubUpdater> catalogStoreProvider, Provider<OptionSelectListener> discountRulesProvider, Provider<AccessPointTracking> languagePackProvider, Provider<MenuItemListMapper> sizeGuideProvider, Provider<MenuItemModelConverter> imageCropperProvider, Provider<ClearSession> videoPlayerProvider, Provider<GroceriesEnabledCheck> audioPlayerProvider, Provider<MerchantMenuSearchConfig> stockCheckerProvider, Provider<UpdatePreApplyVoucherUseCase> heartbeatProvider, Provider<DishClassificationMapper> wishlistProvider, Provider<CartItemCountProvider> mediaRecorderProvider, Provider<SuspendBooleanQuery> promoBannerProvider, Provider<MerchantFlags> fileUploaderProvider, Provider<SlotScheduler> cacheCleanerProvider, Provider<UpdateDeliveryModeUseCase> pricingEngineProvider, Provider<LanviToPolicy> receiptPrinterProvider, Provider<DialogDisplayPolicy> tooltipHelperProvider, Provider<FlvOnboardingChecker> gestureDetectorProvider, Provider<SplashEventSink> layoutManagerProvider, Provider<BraneRenTagChecker> rendererProvider, Provider<StringListProvider> localeStoreProvider) {
        // Arguments are forwarded in exactly the order they were received. This order must match
        // the constructor, or compilation fails wherever two adjacent types differ.
        return new RootProvider(accountSettingsProvider, userSessionProvider, routeResolverProvider, clockServiceProvider, eventBusProvider, cartRepositoryProvider, paymentGatewayProvider, pushChannelProvider, notificationHubProvider, searchIndexProvider, searchCacheProvider, analyticsTrackerProvider, formatterProvider, loginGuardProvider, mapLoaderProvider, themeStoreProvider, basketStoreProvider, priceCalculatorProvider, taxCalculatorProvider, orderServiceProvider, orderHistoryProvider, deliveryWindowProvider, couponStoreProvider, checkoutFlowProvider, giftWrapProvider, locationTrackerProvider, tokenVaultProvider, consentStoreProvider, adBannerProvider, loyaltyCardProvider, rewardsLedgerProvider, cookieJarProvider, inboxStoreProvider, mediaLoaderProvider, walletStoreProvider, voucherServiceProvider, appRouterProvider, photoUploaderProvider, messageQueueProvider, dialogHostProvider, shippingStoreProvider, trackingSinkProvider, membershipStateProvider, itemAdditionCheckerProvider, syncEngineProvider, retryPolicyProvider, feedbackFormProvider, contactBookProvider, addressBookProvider, geoCacheProvider, reviewStoreProvider, bannerRotatorProvider, settingsPanelProvider, returnsStoreProvider, catalogStoreProvider, discountRulesProvider, languagePackProvider, sizeGuideProvider, imageCropperProvider, videoPlayerProvider, audioPlayerProvider, stockCheckerProvider, heartbeatProvider, wishlistProvider, mediaRecorderProvider, promoBannerProvider, fileUploaderProvider, cacheCleanerProvider, pricingEngineProvider, receiptPrinterProvider, tooltipHelperProvider, gestureDetectorProvider, layoutManagerProvider, rendererProvider, localeStoreProvider);
    }

    /**
     * Builds the view model from ready instances rather than providers, so a caller that already
     * holds the dependencies can skip wrapping each one in a Provider. In this class, get() is its
     * caller. Arguments pass through unchanged in declaration order: the RestaurantRepository
     * named accountSettings goes first and the StringListProvider named localeStore goes last.
     */
    public static RestaurantMenuViewModel assemble(RestaurantRepository accountSettings, RestaurantEventTracker userSession, RestaurantContentSource routeResolver, OrderTracking clockService, FeatureFlagService eventBus, AbstractDao cartRepository, CampaignConfig paymentGateway, AlviViaValues pushChannel, RestaurantStatusProvider notificationHub, RestaurantTooltipCache searchIndex, GroceriesSearchTooltipCache searchCache, DeliveryContextMapper analyticsTracker, DeliveryMethodCache formatter, DeliveryMethodInputDataMapper loginGuard, NatureFriendlyChecker mapLoader, DeliveryMethodsTracker themeStore, MenuLocalDataSourceContract basketStore, StringListener priceCalculator, StringPairListener taxCalculator, StateProvider orderService, AddCheckoutItemsUseCase orderHistory, CheckoutItemQuantityProvider deliveryWindow, UpdateItemQuantity couponStore, RefreshCheckoutAction checkoutFlow, GetCurrentCheckoutItemsUseCase giftWrap, SessionRepository2 locationTracker, AnalyticsTracker tokenVault, PaymentConfig consentStore, AddressRepository adBanner, PromotionCampaignUseCase loyaltyCard, GamifiedDiscountUseCase rewardsLedger, EventTracker cookieJar, GetCurrentMerchantUseCase inboxStore, OnFavoriteClick mediaLoader, CardType walletStore, DeliveryModeMapper voucherService, MenuItemModelMapper appRouter, EligibilityCheck photoUploader, GroceriesFeatureFlagService2 messageQueue, featureflags.FeatureFlagService dialogHost, PaymentMethodsDescriptionUseCase shippingStore, MenuItemActions trackingSink, CampaignListFunction membershipState, ItemAdditionChecker itemAdditionChecker, VoucherEventsRouter syncEngine, PromoBombSelectionListener retryPolicy, BasketSnapshot feedbackForm, ClassificationProvider contactBook, ClassificationMapper addressBook, NatureFriendlyUseCase geoCache, MerchantMenuFeatureFlags reviewStore, NavigationResolver bannerRotator, MerchantMenuHeaderSectionMapping settingsPanel, ClubDialogCheck returnsStore, MerchantClubUpdater catalogStore, OptionSelectListener discountRules, AccessPointTracking languagePack, MenuItemListMapper sizeGuide, MenuItemModelConverter imageCropper, ClearSession videoPlayer, GroceriesEnabledCheck audioPlayer, MerchantMenuSearchConfig stockChecker, UpdatePreApplyVoucherUseCase heartbeat, DishClassificationMapper wishlist, CartItemCountProvider mediaRecorder, SuspendBooleanQuery promoBanner, MerchantFlags fileUploader, SlotScheduler cacheCleaner, UpdateDeliveryModeUseCase pricingEngine, LanviToPolicy receiptPrinter, DialogDisplayPolicy tooltipHelper, FlvOnboardingChecker gestureDetector, SplashEventSink layoutManager, BraneRenTagChecker renderer, StringListProvider localeStore) {
        // Every call constructs a new RestaurantMenuViewModel. Nothing here checks for nulls, so
        // whatever the view model's constructor does with a null argument applies unchanged.
        return new RestaurantMenuViewModel(accountSettings, userSession, routeResolver, clockService, eventBus, cartRepository, paymentGateway, pushChannel, notificationHub, searchIndex, searchCache, analyticsTracker, formatter, loginGuard, mapLoader, themeStore, basketStore, priceCalculator, taxCalculator, orderService, orderHistory, deliveryWindow, couponStore, checkoutFlow, giftWrap, locationTracker, tokenVault, consentStore, adBanner, loyaltyCard, rewardsLedger, cookieJar, inboxStore, mediaLoader, walletStore, voucherService, appRouter, photoUploader, messageQueue, dialogHost, shippingStore, trackingSink, membershipState, itemAdditionChecker, syncEngine, retryPolicy, feedbackForm, contactBook, addressBook, geoCache, reviewStore, bannerRotator, settingsPanel, returnsStore, catalogStore, discountRules, languagePack, sizeGuide, imageCropper, videoPlayer, audioPlayer, stockChecker, heartbeat, wishlist, mediaRecorder, promoBanner, fileUploader, cacheCleaner, pricingEngine, receiptPrinter, tooltipHelper, gestureDetector, layoutManager, renderer, localeStore);
    }

    /**
     * Resolves every dependency anew on each call and returns a fresh view model. No result is
     * stored between calls.
     */
    @Override // javax.inject.Provider
    public RestaurantMenuViewModel get() {
        // Java evaluates these arguments left to right, so the providers are asked in field order,
        // from accountSettings to localeStore. If one of them throws, the providers after it are
        // never called and no view model is created. For example, two get() calls create two
        // RestaurantMenuViewModel objects and call accountSettings.get() twice. Whether both view
        // models share one RestaurantRepository depends only on what that provider returns each
        // time.
        return assemble(this.accountSettings.get(), this.userSession.get(), this.routeResolver.get(), this.clockService.get(), this.eventBus.get(), this.cartRepository.get(), this.paymentGateway.get(), this.pushChannel.get(), this.notificationHub.get(), this.searchIndex.get(), this.searchCache.get(), this.analyticsTracker.get(), this.formatter.get(), this.loginGuard.get(), this.mapLoader.get(), this.themeStore.get(), this.basketStore.get(), this.priceCalculator.get(), this.taxCalculator.get(), this.orderService.get(), this.orderHistory.get(), this.deliveryWindow.get(), this.couponStore.get(), this.checkoutFlow.get(), this.giftWrap.get(), this.locationTracker.get(), this.tokenVault.get(), this.consentStore.get(), this.adBanner.get(), this.loyaltyCard.get(), this.rewardsLedger.get(), this.cookieJar.get(), this.inboxStore.get(), this.mediaLoader.get(), this.walletStore.get(), this.voucherService.get(), this.appRouter.get(), this.photoUploader.get(), this.messageQueue.get(), this.dialogHost.get(), this.shippingStore.get(), this.trackingSink.get(), this.membershipState.get(), this.itemAdditionChecker.get(), this.syncEngine.get(), this.retryPolicy.get(), this.feedbackForm.get(), this.contactBook.get(), this.addressBook.get(), this.geoCache.get(), this.reviewStore.get(), this.bannerRotator.get(), this.settingsPanel.get(), this.returnsStore.get(), this.catalogStore.get(), this.discountRules.get(), this.languagePack.get(), this.sizeGuide.get(), this.imageCropper.get(), this.videoPlayer.get(), this.audioPlayer.get(), this.stockChecker.get(), this.heartbeat.get(), this.wishlist.get(), this.mediaRecorder.get(), this.promoBanner.get(), this.fileUploader.get(), this.cacheCleaner.get(), this.pricingEngine.get(), this.receiptPrinter.get(), this.tooltipHelper.get(), this.gestureDetector.get(), this.layoutManager.get(), this.renderer.get(), this.localeStore.get());
    }
}
