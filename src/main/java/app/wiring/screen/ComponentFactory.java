package app.wiring.screen;

import app.menu.di.CampaignDetailsUseCase;
import app.menu.di.IsMemberGetMemberEnabled;
import app.build.BuildFilter;
import app.chat.factory.ChatSummaryLoader;
import app.chat.factory.UnreadChatsCounter;
import userprofile.usecase.ShowPhoneValidationBadgeUseCase;
import favorite.domain.FavoriteListAction;
import favorite.domain.FavoriteListFetcher;
import favorite.domain.SuspendUnitAction;
import favorite.domain.SuspendUnitCallback;
import favorite.domain.SuspendUnitTrigger;
import app.subscription2.BooleanCheck;
import app.subscription2.SetClubAccessedFromProfileAction;
import app.subscription2.SuspendAction;
import analytics6.BadgeUpdateListener;
import analytics6.ChatSubscriber;
import app.feed.factory.ObserveLoggedIn;
import app.loyalty2.LoyaltyCardsQuantityUseCase;
import app.loyalty2.LoyaltyCardsTotalUseCase;
import app.payment.usecase.GetPaymentCount;
import app.payment.usecase.SavePaymentHomeAccess;
import app.payment.usecase.ShouldShowPaymentHomeNewBadgeUseCase;
import app.payment.usecase.TagUpdater;
import voucher5.GetVouchersUseCase;
import voucher5.VoucherCounter;
import app.payment.remoteconfig.PaymentRemoteConfigService;
import app.common.functions.AllocationProvider;
import di.provider.Provider2;
import di.factory.Factory;
import address3.SessionRepository2;
import br.com.miretec.core.events.MeEventsUseCases;
import login.SuspendBooleanSource;
import login.SuspendIntSource;
import app.factories.repository.AppReviewSettings;
import support.help.HelpCallback;
import app.content.state.ContentState;
import donation.usecase.DonationRemoteConfigUseCase;
import app.profile.config.ProfileConfig;
import app.factory.order.NotViewedNotificationCounter;
import engagement.EngagementConfigService;
import qrcode3.QrCodeResolver;
import wallet.EnableWalletHomeShortcut;
import app.settings.di3.NavigationResolver;
import app.checkout.factory.ProfileBadgeUseCase;
import app.checkout.factory.ProfileProvider;
import app.checkout.factory.SetAccessedFromProfile;
import chat.remoteconfig.RemoteConfigService;
import remoteconfig.loyalty.DisruptLoyaltyCardProvider;

/**
 * Factory for MeViewModel with forty-seven providers. Most field names are unrelated to their
 * declared types; for example, clockTicker holds app.common.functions.SuspendAction and
 * crashReporter holds the imported SuspendAction. Go by the type, not the name.
 */
public final class ComponentFactory implements Factory<MeViewModel> {
  private final Provider2<SessionRepository2> screenStore;

  private final Provider2<MeEventsUseCases> cityProvider;

  private final Provider2<AppReviewSettings> geoService;

  private final Provider2<HelpCallback> clockSource;

  private final Provider2<ContentState> networkClient;

  private final Provider2<IsMemberGetMemberEnabled> routeResolver;

  private final Provider2<CampaignDetailsUseCase> sessionHolder;

  private final Provider2<DonationRemoteConfigUseCase> pushChannel;

  private final Provider2<VoucherCounter> jsonCodec;

  private final Provider2<UnreadChatsCounter> imageLoader;

  private final Provider2<ChatSummaryLoader> fontRegistry;

  private final Provider2<SuspendIntSource> themeSource;

  private final Provider2<GetVouchersUseCase> layoutEngine;

  private final Provider2<LoyaltyCardsQuantityUseCase> menuBuilder;

  private final Provider2<LoyaltyCardsTotalUseCase> tabController;

  private final Provider2<BuildFilter> dialogFactory;

  private final Provider2<ProfileConfig> animator;

  private final Provider2<PaymentRemoteConfigService> focusManager;

  private final Provider2<ShowPhoneValidationBadgeUseCase> keyboardHandler;

  private final Provider2<DisruptLoyaltyCardProvider> gestureDetector;

  private final Provider2<ObserveLoggedIn> accessibilityBridge;

  private final Provider2<FavoriteListFetcher> localeSource;

  private final Provider2<SuspendUnitCallback> textFormatter;

  private final Provider2<SuspendUnitAction> dateFormatter;

  private final Provider2<NotViewedNotificationCounter> currencyFormatter;

  private final Provider2<BooleanCheck> analyticsSink;

  private final Provider2<SuspendAction> crashReporter;

  private final Provider2<SetClubAccessedFromProfileAction> permissionGate;

  private final Provider2<SuspendUnitTrigger> storageAdapter;

  private final Provider2<FavoriteListAction> preferenceStore;

  private final Provider2<EngagementConfigService> telemetryClient;

  private final Provider2<SavePaymentHomeAccess> networkMonitor;

  private final Provider2<ShouldShowPaymentHomeNewBadgeUseCase> taskQueue;

  private final Provider2<QrCodeResolver> fileCache;

  private final Provider2<EnableWalletHomeShortcut> mediaPlayer;

  private final Provider2<NavigationResolver> contactsSource;

  private final Provider2<ProfileProvider> clipboardAdapter;

  private final Provider2<SetAccessedFromProfile> shareIntent;

  private final Provider2<ProfileBadgeUseCase> notificationHub;

  private final Provider2<TagUpdater> sensorReader;

  private final Provider2<SuspendBooleanSource> vibrationControl;

  private final Provider2<GetPaymentCount> cameraGateway;

  private final Provider2<RemoteConfigService> wallpaperSource;

  private final Provider2<BadgeUpdateListener> badgeUpdateListener;

  private final Provider2<ChatSubscriber> displayMetrics;

  /**
   * This field uses the fully qualified name because the imported SuspendAction comes from
   * app.subscription2. The two are different types, so keeping the qualifier stops this slot from
   * silently taking the other one.
   */
  private final Provider2<app.common.functions.SuspendAction> clockTicker;

  private final Provider2<AllocationProvider> appLifecycle;

  /**
   * Only stores the providers; none are resolved here. The order of parameters is significant.
   * Several neighbouring slots share similar suspend-style types, so keep this list aligned with
   * create, newInstance and the MeViewModel constructor.
   */
  public ComponentFactory(Provider2<SessionRepository2> screenStore,
      Provider2<MeEventsUseCases> cityProvider, Provider2<AppReviewSettings> geoService,
      Provider2<HelpCallback> clockSource, Provider2<ContentState> networkClient,
      Provider2<IsMemberGetMemberEnabled> routeResolver,
      Provider2<CampaignDetailsUseCase> sessionHolder,
      Provider2<DonationRemoteConfigUseCase> pushChannel, Provider2<VoucherCounter> jsonCodec,
      Provider2<UnreadChatsCounter> imageLoader, Provider2<ChatSummaryLoader> fontRegistry,
      Provider2<SuspendIntSource> themeSource, Provider2<GetVouchersUseCase> layoutEngine,
      Provider2<LoyaltyCardsQuantityUseCase> menuBuilder,
      Provider2<LoyaltyCardsTotalUseCase> tabController, Provider2<BuildFilter> dialogFactory,
      Provider2<ProfileConfig> animator, Provider2<PaymentRemoteConfigService> focusManager,
      Provider2<ShowPhoneValidationBadgeUseCase> keyboardHandler,
      Provider2<DisruptLoyaltyCardProvider> gestureDetector,
      Provider2<ObserveLoggedIn> accessibilityBridge, Provider2<FavoriteListFetcher> localeSource,
      Provider2<SuspendUnitCallback> textFormatter, Provider2<SuspendUnitAction> dateFormatter,
      Provider2<NotViewedNotificationCounter> currencyFormatter,
      Provider2<BooleanCheck> analyticsSink, Provider2<SuspendAction> crashReporter,
      Provider2<SetClubAccessedFromProfileAction> permissionGate,
      Provider2<SuspendUnitTrigger> storageAdapter, Provider2<FavoriteListAction> preferenceStore,
      Provider2<EngagementConfigService> telemetryClient,
      Provider2<SavePaymentHomeAccess> networkMonitor,
      Provider2<ShouldShowPaymentHomeNewBadgeUseCase> taskQueue,
      Provider2<QrCodeResolver> fileCache, Provider2<EnableWalletHomeShortcut> mediaPlayer,
      Provider2<NavigationResolver> contactsSource,
      Provider2<ProfileProvider> clipboardAdapter, Provider2<SetAccessedFromProfile> shareIntent,
      Provider2<ProfileBadgeUseCase> notificationHub, Provider2<TagUpdater> sensorReader,
      Provider2<SuspendBooleanSource> vibrationControl, Provider2<GetPaymentCount> cameraGateway,
      Provider2<RemoteConfigService> wallpaperSource,
      Provider2<BadgeUpdateListener> badgeUpdateListener, Provider2<ChatSubscriber> displayMetrics,
      Provider2<app.common.functions.SuspendAction> clockTicker,
      Provider2<AllocationProvider> appLifecycle) {
    this.screenStore = screenStore;
    this.cityProvider = cityProvider;
    this.geoService = geoService;
    this.clockSource = clockSource;
    this.networkClient = networkClient;
    this.routeResolver = routeResolver;
    this.sessionHolder = sessionHolder;
    this.pushChannel = pushChannel;
    this.jsonCodec = jsonCodec;
    this.imageLoader = imageLoader;
    this.fontRegistry = fontRegistry;
    this.themeSource = themeSource;
    this.layoutEngine = layoutEngine;
    this.menuBuilder = menuBuilder;
    this.tabController = tabController;
    this.dialogFactory = dialogFactory;
    this.animator = animator;
    this.focusManager = focusManager;
    this.keyboardHandler = keyboardHandler;
    this.gestureDetector = gestureDetector;
    this.accessibilityBridge = accessibilityBridge;
    this.localeSource = localeSource;
    this.textFormatter = textFormatter;
    this.dateFormatter = dateFormatter;
    this.currencyFormatter = currencyFormatter;
    this.analyticsSink = analyticsSink;
    this.crashReporter = crashReporter;
    this.permissionGate = permissionGate;
    this.storageAdapter = storageAdapter;
    this.preferenceStore = preferenceStore;
    this.telemetryClient = telemetryClient;
    this.networkMonitor = networkMonitor;
    this.taskQueue = taskQueue;
    this.fileCache = fileCache;
    this.mediaPlayer = mediaPlayer;
    this.contactsSource = contactsSource;
    this.clipboardAdapter = clipboardAdapter;
    this.shareIntent = shareIntent;
    this.notificationHub = notificationHub;
    this.sensorReader = sensorReader;
    this.vibrationControl = vibrationControl;
    this.cameraGateway = cameraGateway;
    this.wallpaperSource = wallpaperSource;
    this.badgeUpdateListener = badgeUpdateListener;
    this.displayMetrics = displayMetrics;
    this.clockTicker = clockTicker;
    this.appLifecycle = appLifecycle;
  }

  /**
   * Static entry point equal to calling the constructor. It takes the same forty-seven providers
   * in the same order.
   */
  public static ComponentFactory create(Provider2<SessionRepository2> screenStore,
      Provider2<MeEventsUseCases> cityProvider, Provider2<AppReviewSettings> geoService,
      Provider2<HelpCallback> clockSource, Provider2<ContentState> networkClient,
      Provider2<IsMemberGetMemberEnabled> routeResolver,
      Provider2<CampaignDetailsUseCase> sessionHolder,
      Provider2<DonationRemoteConfigUseCase> pushChannel, Provider2<VoucherCounter> jsonCodec,
      Provider2<UnreadChatsCounter> imageLoader, Provider2<ChatSummaryLoader> fontRegistry,
      Provider2<SuspendIntSource> themeSource, Provider2<GetVouchersUseCase> layoutEngine,
      Provider2<LoyaltyCardsQuantityUseCase> menuBuilder,
      Provider2<LoyaltyCardsTotalUseCase> tabController, Provider2<BuildFilter> dialogFactory,
      Provider2<ProfileConfig> animator, Provider2<PaymentRemoteConfigService> focusManager,
      Provider2<ShowPhoneValidationBadgeUseCase> keyboardHandler,
      Provider2<DisruptLoyaltyCardProvider> gestureDetector,
      Provider2<ObserveLoggedIn> accessibilityBridge, Provider2<FavoriteListFetcher> localeSource,
      Provider2<SuspendUnitCallback> textFormatter, Provider2<SuspendUnitAction> dateFormatter,
      Provider2<NotViewedNotificationCounter> currencyFormatter,
      Provider2<BooleanCheck> analyticsSink, Provider2<SuspendAction> crashReporter,
      Provider2<SetClubAccessedFromProfileAction> permissionGate,
      Provider2<SuspendUnitTrigger> storageAdapter, Provider2<FavoriteListAction> preferenceStore,
      Provider2<EngagementConfigService> telemetryClient,
      Provider2<SavePaymentHomeAccess> networkMonitor,
      Provider2<ShouldShowPaymentHomeNewBadgeUseCase> taskQueue,
      Provider2<QrCodeResolver> fileCache, Provider2<EnableWalletHomeShortcut> mediaPlayer,
      Provider2<NavigationResolver> contactsSource,
      Provider2<ProfileProvider> clipboardAdapter, Provider2<SetAccessedFromProfile> shareIntent,
      Provider2<ProfileBadgeUseCase> notificationHub, Provider2<TagUpdater> sensorReader,
      Provider2<SuspendBooleanSource> vibrationControl, Provider2<GetPaymentCount> cameraGateway,
      Provider2<RemoteConfigService> wallpaperSource,
      Provider2<BadgeUpdateListener> badgeUpdateListener, Provider2<ChatSubscriber> displayMetrics,
      Provider2<app.common.functions.SuspendAction> clockTicker,
      Provider2<AllocationProvider> appLifecycle) {
    return new ComponentFactory(screenStore, cityProvider, geoService, clockSource, networkClient, routeResolver, sessionHolder, pushChannel, jsonCodec, imageLoader, fontRegistry, themeSource, layoutEngine, menuBuilder, tabController, dialogFactory, animator, focusManager, keyboardHandler, gestureDetector, accessibilityBridge, localeSource, textFormatter, dateFormatter, currencyFormatter, analyticsSink, crashReporter, permissionGate, storageAdapter, preferenceStore, telemetryClient, networkMonitor, taskQueue, fileCache, mediaPlayer, contactsSource, clipboardAdapter, shareIntent, notificationHub, sensorReader, vibrationControl, cameraGateway, wallpaperSource, badgeUpdateListener, displayMetrics, clockTicker, appLifecycle);
  }

  /**
   * Builds the view model from resolved instances. The order of arguments mirrors the MeViewModel
   * constructor one to one. When adding or removing a dependency, change the field, the
   * constructor, create, this method and get() in the same position, or arguments of the same type
   * can end up in the wrong slot without a compile error.
   */
  public static MeViewModel newInstance(SessionRepository2 screenStore,
      MeEventsUseCases cityProvider, AppReviewSettings geoService, HelpCallback clockSource,
      ContentState networkClient, IsMemberGetMemberEnabled routeResolver,
      CampaignDetailsUseCase sessionHolder, DonationRemoteConfigUseCase pushChannel,
      VoucherCounter jsonCodec, UnreadChatsCounter imageLoader, ChatSummaryLoader fontRegistry,
      SuspendIntSource themeSource, GetVouchersUseCase layoutEngine,
      LoyaltyCardsQuantityUseCase menuBuilder, LoyaltyCardsTotalUseCase tabController,
      BuildFilter dialogFactory, ProfileConfig animator, PaymentRemoteConfigService focusManager,
      ShowPhoneValidationBadgeUseCase keyboardHandler, DisruptLoyaltyCardProvider gestureDetector,
      ObserveLoggedIn accessibilityBridge, FavoriteListFetcher localeSource,
      SuspendUnitCallback textFormatter, SuspendUnitAction dateFormatter,
      NotViewedNotificationCounter currencyFormatter, BooleanCheck analyticsSink,
      SuspendAction crashReporter, SetClubAccessedFromProfileAction permissionGate,
      SuspendUnitTrigger storageAdapter, FavoriteListAction preferenceStore,
      EngagementConfigService telemetryClient, SavePaymentHomeAccess networkMonitor,
      ShouldShowPaymentHomeNewBadgeUseCase taskQueue, QrCodeResolver fileCache,
      EnableWalletHomeShortcut mediaPlayer, NavigationResolver contactsSource,
      ProfileProvider clipboardAdapter, SetAccessedFromProfile shareIntent,
      ProfileBadgeUseCase notificationHub, TagUpdater sensorReader,
      SuspendBooleanSource vibrationControl, GetPaymentCount cameraGateway,
      RemoteConfigService wallpaperSource, BadgeUpdateListener badgeUpdateListener,
      ChatSubscriber displayMetrics, app.common.functions.SuspendAction clockTicker,
      AllocationProvider appLifecycle) {
    return new MeViewModel(screenStore, cityProvider, geoService, clockSource, networkClient, routeResolver, sessionHolder, pushChannel, jsonCodec, imageLoader, fontRegistry, themeSource, layoutEngine, menuBuilder, tabController, dialogFactory, animator, focusManager, keyboardHandler, gestureDetector, accessibilityBridge, localeSource, textFormatter, dateFormatter, currencyFormatter, analyticsSink, crashReporter, permissionGate, storageAdapter, preferenceStore, telemetryClient, networkMonitor, taskQueue, fileCache, mediaPlayer, contactsSource, clipboardAdapter, shareIntent, notificationHub, sensorReader, vibrationControl, cameraGateway, wallpaperSource, badgeUpdateListener, displayMetrics, clockTicker, appLifecycle);
  }

  /**
   * Resolves all forty-seven providers in field order on each call, then builds a new MeViewModel.
   * Each call therefore gets fresh results from unscoped providers and shared ones from scoped
   * providers. If any provider throws, the instances already resolved are not released and no view
   * model is returned.
   */
  @Override
  public MeViewModel get() {
    return newInstance(this.screenStore.get(), this.cityProvider.get(), this.geoService.get(), this.clockSource.get(), this.networkClient.get(), this.routeResolver.get(), this.sessionHolder.get(), this.pushChannel.get(), this.jsonCodec.get(), this.imageLoader.get(), this.fontRegistry.get(), this.themeSource.get(), this.layoutEngine.get(), this.menuBuilder.get(), this.tabController.get(), this.dialogFactory.get(), this.animator.get(), this.focusManager.get(), this.keyboardHandler.get(), this.gestureDetector.get(), this.accessibilityBridge.get(), this.localeSource.get(), this.textFormatter.get(), this.dateFormatter.get(), this.currencyFormatter.get(), this.analyticsSink.get(), this.crashReporter.get(), this.permissionGate.get(), this.storageAdapter.get(), this.preferenceStore.get(), this.telemetryClient.get(), this.networkMonitor.get(), this.taskQueue.get(), this.fileCache.get(), this.mediaPlayer.get(), this.contactsSource.get(), this.clipboardAdapter.get(), this.shareIntent.get(), this.notificationHub.get(), this.sensorReader.get(), this.vibrationControl.get(), this.cameraGateway.get(), this.wallpaperSource.get(), this.badgeUpdateListener.get(), this.displayMetrics.get(), this.clockTicker.get(), this.appLifecycle.get());
  }
}
