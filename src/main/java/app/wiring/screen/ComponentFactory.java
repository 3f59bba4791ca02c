/*
 * Supplies MeViewModel instances to Dagger from forty-seven providers, one for each argument of
 * the view model's constructor. The constructor and create only store the providers. get resolves
 * each provider once, in declaration order, and passes the forty-seven values to newInstance,
 * which forwards them positionally to MeViewModel. The parameter lists, the field list and the get
 * call all follow that one order, so a new dependency must go at the same position in each of them
 * and in the MeViewModel constructor. Apart from the providers no state is kept, so every get call
 * produces a separate view model.
 */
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
import javax.inject.Provider;
import dagger.internal.Factory;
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
 * Factory extends javax.inject.Provider, so an instance can be handed anywhere a Provider of
 * MeViewModel is expected, and each get on it runs the full construction below.
 */
public final class ComponentFactory implements Factory<MeViewModel> {
  /**
   * Dagger matches each provider to a binding by its declared type, not by its name, so this field
   * carries SessionRepository2 values and renaming it changes nothing in the graph; the same holds
   * for every field below.
   */
  private final Provider<SessionRepository2> screenStore;

  private final Provider<MeEventsUseCases> cityProvider;

  private final Provider<AppReviewSettings> geoService;

  private final Provider<HelpCallback> clockSource;

  private final Provider<ContentState> networkClient;

  private final Provider<IsMemberGetMemberEnabled> routeResolver;

  private final Provider<CampaignDetailsUseCase> sessionHolder;

  private final Provider<DonationRemoteConfigUseCase> pushChannel;

  private final Provider<VoucherCounter> jsonCodec;

  private final Provider<UnreadChatsCounter> imageLoader;

  private final Provider<ChatSummaryLoader> fontRegistry;

  /**
   * SuspendIntSource here and SuspendBooleanSource in vibrationControl come from the same login
   * package but are distinct types, at positions twelve and forty-one, so their slots cannot be
   * exchanged.
   */
  private final Provider<SuspendIntSource> themeSource;

  private final Provider<GetVouchersUseCase> layoutEngine;

  /**
   * LoyaltyCardsQuantityUseCase here and LoyaltyCardsTotalUseCase in tabController sit next to
   * each other at positions fourteen and fifteen in every parameter list.
   */
  private final Provider<LoyaltyCardsQuantityUseCase> menuBuilder;

  private final Provider<LoyaltyCardsTotalUseCase> tabController;

  private final Provider<BuildFilter> dialogFactory;

  private final Provider<ProfileConfig> animator;

  private final Provider<PaymentRemoteConfigService> focusManager;

  private final Provider<ShowPhoneValidationBadgeUseCase> keyboardHandler;

  private final Provider<DisruptLoyaltyCardProvider> gestureDetector;

  private final Provider<ObserveLoggedIn> accessibilityBridge;

  /**
   * The five favorite.domain types are spread out: FavoriteListFetcher, SuspendUnitCallback and
   * SuspendUnitAction are at twenty-two to twenty-four, while SuspendUnitTrigger and
   * FavoriteListAction are at twenty-nine and thirty.
   */
  private final Provider<FavoriteListFetcher> localeSource;

  private final Provider<SuspendUnitCallback> textFormatter;

  private final Provider<SuspendUnitAction> dateFormatter;

  private final Provider<NotViewedNotificationCounter> currencyFormatter;

  private final Provider<BooleanCheck> analyticsSink;

  /**
   * This SuspendAction is the imported app.subscription2 type. The app.common.functions type with
   * the same simple name, used for clockTicker, has to be written out in full, because one file
   * cannot import two types that share a simple name.
   */
  private final Provider<SuspendAction> crashReporter;

  private final Provider<SetClubAccessedFromProfileAction> permissionGate;

  private final Provider<SuspendUnitTrigger> storageAdapter;

  private final Provider<FavoriteListAction> preferenceStore;

  private final Provider<EngagementConfigService> telemetryClient;

  /**
   * SavePaymentHomeAccess and ShouldShowPaymentHomeNewBadgeUseCase are at thirty-two and
   * thirty-three, PaymentRemoteConfigService comes earlier at eighteen, and TagUpdater and
   * GetPaymentCount come later at forty and forty-two.
   */
  private final Provider<SavePaymentHomeAccess> networkMonitor;

  private final Provider<ShouldShowPaymentHomeNewBadgeUseCase> taskQueue;

  private final Provider<QrCodeResolver> fileCache;

  private final Provider<EnableWalletHomeShortcut> mediaPlayer;

  private final Provider<NavigationResolver> contactsSource;

  /**
   * ProfileProvider, SetAccessedFromProfile and ProfileBadgeUseCase, all from
   * app.checkout.factory, take the consecutive positions thirty-seven to thirty-nine.
   */
  private final Provider<ProfileProvider> clipboardAdapter;

  private final Provider<SetAccessedFromProfile> shareIntent;

  private final Provider<ProfileBadgeUseCase> notificationHub;

  private final Provider<TagUpdater> sensorReader;

  private final Provider<SuspendBooleanSource> vibrationControl;

  private final Provider<GetPaymentCount> cameraGateway;

  private final Provider<RemoteConfigService> wallpaperSource;

  /**
   * badgeUpdateListener is the only field whose name matches its type; every other field is named
   * apart from what it holds.
   */
  private final Provider<BadgeUpdateListener> badgeUpdateListener;

  private final Provider<ChatSubscriber> displayMetrics;

  /**
   * The two SuspendAction types differ, so putting crashReporter's provider in this slot, position
   * forty-six, is a compile error rather than a silent mix-up.
   */
  private final Provider<app.common.functions.SuspendAction> clockTicker;

  private final Provider<AllocationProvider> appLifecycle;

  /**
   * Stores the forty-seven providers without resolving or null-checking any of them; a null
   * provider only shows up as a NullPointerException when get later calls it.
   */
  public ComponentFactory(Provider<SessionRepository2> screenStore,
      Provider<MeEventsUseCases> cityProvider, Provider<AppReviewSettings> geoService,
      Provider<HelpCallback> clockSource, Provider<ContentState> networkClient,
      Provider<IsMemberGetMemberEnabled> routeResolver,
      Provider<CampaignDetailsUseCase> sessionHolder,
      Provider<DonationRemoteConfigUseCase> pushChannel, Provider<VoucherCounter> jsonCodec,
      Provider<UnreadChatsCounter> imageLoader, Provider<ChatSummaryLoader> fontRegistry,
      Provider<SuspendIntSource> themeSource, Provider<GetVouchersUseCase> layoutEngine,
      Provider<LoyaltyCardsQuantityUseCase> menuBuilder,
      Provider<LoyaltyCardsTotalUseCase> tabController, Provider<BuildFilter> dialogFactory,
      Provider<ProfileConfig> animator, Provider<PaymentRemoteConfigService> focusManager,
      Provider<ShowPhoneValidationBadgeUseCase> keyboardHandler,
      Provider<DisruptLoyaltyCardProvider> gestureDetector,
      Provider<ObserveLoggedIn> accessibilityBridge, Provider<FavoriteListFetcher> localeSource,
      Provider<SuspendUnitCallback> textFormatter, Provider<SuspendUnitAction> dateFormatter,
      Provider<NotViewedNotificationCounter> currencyFormatter,
      Provider<BooleanCheck> analyticsSink, Provider<SuspendAction> crashReporter,
      Provider<SetClubAccessedFromProfileAction> permissionGate,
      Provider<SuspendUnitTrigger> storageAdapter, Provider<FavoriteListAction> preferenceStore,
      Provider<EngagementConfigService> telemetryClient,
      Provider<SavePaymentHomeAccess> networkMonitor,
      Provider<ShouldShowPaymentHomeNewBadgeUseCase> taskQueue,
      Provider<QrCodeResolver> fileCache, Provider<EnableWalletHomeShortcut> mediaPlayer,
      Provider<NavigationResolver> contactsSource,
      Provider<ProfileProvider> clipboardAdapter, Provider<SetAccessedFromProfile> shareIntent,
      Provider<ProfileBadgeUseCase> notificationHub, Provider<TagUpdater> sensorReader,
      Provider<SuspendBooleanSource> vibrationControl, Provider<GetPaymentCount> cameraGateway,
      Provider<RemoteConfigService> wallpaperSource,
      Provider<BadgeUpdateListener> badgeUpdateListener, Provider<ChatSubscriber> displayMetrics,
      Provider<app.common.functions.SuspendAction> clockTicker,
      Provider<AllocationProvider> appLifecycle) {
    // Every field is final, so each must be assigned exactly once here. The assignments do not
    // depend on one another, so their order does not matter.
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
   * Static alternative to the constructor with the same parameter list; it returns a new factory
   * on every call and caches nothing.
   */
  public static ComponentFactory create(Provider<SessionRepository2> screenStore,
      Provider<MeEventsUseCases> cityProvider, Provider<AppReviewSettings> geoService,
      Provider<HelpCallback> clockSource, Provider<ContentState> networkClient,
      Provider<IsMemberGetMemberEnabled> routeResolver,
      Provider<CampaignDetailsUseCase> sessionHolder,
      Provider<DonationRemoteConfigUseCase> pushChannel, Provider<VoucherCounter> jsonCodec,
      Provider<UnreadChatsCounter> imageLoader, Provider<ChatSummaryLoader> fontRegistry,
      Provider<SuspendIntSource> themeSource, Provider<GetVouchersUseCase> layoutEngine,
      Provider<LoyaltyCardsQuantityUseCase> menuBuilder,
      Provider<LoyaltyCardsTotalUseCase> tabController, Provider<BuildFilter> dialogFactory,
      Provider<ProfileConfig> animator, Provider<PaymentRemoteConfigService> focusManager,
      Provider<ShowPhoneValidationBadgeUseCase> keyboardHandler,
      Provider<DisruptLoyaltyCardProvider> gestureDetector,
      Provider<ObserveLoggedIn> accessibilityBridge, Provider<FavoriteListFetcher> localeSource,
      Provider<SuspendUnitCallback> textFormatter, Provider<SuspendUnitAction> dateFormatter,
      Provider<NotViewedNotificationCounter> currencyFormatter,
      Provider<BooleanCheck> analyticsSink, Provider<SuspendAction> crashReporter,
      Provider<SetClubAccessedFromProfileAction> permissionGate,
      Provider<SuspendUnitTrigger> storageAdapter, Provider<FavoriteListAction> preferenceStore,
      Provider<EngagementConfigService> telemetryClient,
      Provider<SavePaymentHomeAccess> networkMonitor,
      Provider<ShouldShowPaymentHomeNewBadgeUseCase> taskQueue,
      Provider<QrCodeResolver> fileCache, Provider<EnableWalletHomeShortcut> mediaPlayer,
      Provider<NavigationResolver> contactsSource,
      Provider<ProfileProvider> clipboardAdapter, Provider<SetAccessedFromProfile> shareIntent,
      Provider<ProfileBadgeUseCase> notificationHub, Provider<TagUpdater> sensorReader,
      Provider<SuspendBooleanSource> vibrationControl, Provider<GetPaymentCount> cameraGateway,
      Provider<RemoteConfigService> wallpaperSource,
      Provider<BadgeUpdateListener> badgeUpdateListener, Provider<ChatSubscriber> displayMetrics,
      Provider<app.common.functions.SuspendAction> clockTicker,
      Provider<AllocationProvider> appLifecycle) {
    // Forwards all forty-seven providers in constructor order. Provider is invariant in its type
    // argument and every slot has a different type, so swapping any two providers here fails to
    // compile.
    return new ComponentFactory(screenStore, cityProvider, geoService, clockSource, networkClient, routeResolver, sessionHolder, pushChannel, jsonCodec, imageLoader, fontRegistry, themeSource, layoutEngine, menuBuilder, tabController, dialogFactory, animator, focusManager, keyboardHandler, gestureDetector, accessibilityBridge, localeSource, textFormatter, dateFormatter, currencyFormatter, analyticsSink, crashReporter, permissionGate, storageAdapter, preferenceStore, telemetryClient, networkMonitor, taskQueue, fileCache, mediaPlayer, contactsSource, clipboardAdapter, shareIntent, notificationHub, sensorReader, vibrationControl, cameraGateway, wallpaperSource, badgeUpdateListener, displayMetrics, clockTicker, appLifecycle);
  }

  /**
   * Builds the view model from values that are already resolved, bypassing the providers, and
   * forwards them positionally to the MeViewModel constructor. Unlike the Provider parameters of
   * create, these plain parameters accept subtypes, so only matching the constructor order by
   * position keeps each value in its slot.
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

  @Override
  public MeViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked from screenStore
    // through appLifecycle in field order, forty-seven get calls for each view model. If any
    // provider throws, the ones after it are not asked and no MeViewModel is created. Calling get
    // twice asks every provider twice; whether the two view models then share a dependency depends
    // on that provider's binding.
    return newInstance(this.screenStore.get(), this.cityProvider.get(), this.geoService.get(), this.clockSource.get(), this.networkClient.get(), this.routeResolver.get(), this.sessionHolder.get(), this.pushChannel.get(), this.jsonCodec.get(), this.imageLoader.get(), this.fontRegistry.get(), this.themeSource.get(), this.layoutEngine.get(), this.menuBuilder.get(), this.tabController.get(), this.dialogFactory.get(), this.animator.get(), this.focusManager.get(), this.keyboardHandler.get(), this.gestureDetector.get(), this.accessibilityBridge.get(), this.localeSource.get(), this.textFormatter.get(), this.dateFormatter.get(), this.currencyFormatter.get(), this.analyticsSink.get(), this.crashReporter.get(), this.permissionGate.get(), this.storageAdapter.get(), this.preferenceStore.get(), this.telemetryClient.get(), this.networkMonitor.get(), this.taskQueue.get(), this.fileCache.get(), this.mediaPlayer.get(), this.contactsSource.get(), this.clipboardAdapter.get(), this.shareIntent.get(), this.notificationHub.get(), this.sensorReader.get(), this.vibrationControl.get(), this.cameraGateway.get(), this.wallpaperSource.get(), this.badgeUpdateListener.get(), this.displayMetrics.get(), this.clockTicker.get(), this.appLifecycle.get());
  }
}
