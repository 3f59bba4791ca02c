/*
 * Assigns dependencies to the fields of a HomeActivity, one static method per field, each writing
 * its argument straight into the field with no null check. The parameter type, not the method
 * name, tells which field a method fills. For example, injectRemoteConfig sets appConfigPreFetch,
 * injectTabRouter sets commonErrorLogger, and injectBadgeCounter sets sessionProvider, whose type
 * is HttpClientBuilderFactory. The methods do not depend on each other and can run in any order. A
 * second call replaces the earlier value.
 */
package br.com.miretec.activity;

import androidx.fragment.app.FragmentFactory;

import app.facebook.DeferredLinkSource;
import activity.callback.ActivityCallback;
import app.cart.CartModel;
import faster.debug.DebugOptionsApplier;
import app.deeplink5.DeepLinkDispatcher;
import app.ui.flags.FlagHolder;
import app.di.ui.GuestLoginBannerContract;
import app.network.di.HttpClientBuilderFactory;
import app.internalstatus.FeatureToggleDispatcher;
import app.startup5.LifecycleViewModel;
import error.logging.ErrorLogger;
import mapping.Mapper;
import maps.MapConfig;
import payment.navigation.FeatureNavigator;
import app.home2.AppConfigPreFetch;
import app.mellara.remoteconfig.MellaRaRemoteConfig;

public final class HomeActivityInjector {
  /**
   * HomeActivity is used without an import, so it sits in this package, and each assigned field
   * must be visible here, which means it cannot be private.
   */
  public static void injectRemoteConfig(HomeActivity instance, AppConfigPreFetch appConfigPreFetch) {
    instance.appConfigPreFetch = appConfigPreFetch;
  }

  public static void injectSessionManager(HomeActivity instance,
      LifecycleViewModel baseLifecycleViewModel) {
    instance.baseLifecycleViewModel = baseLifecycleViewModel;
  }

  public static void injectDeepLinkHandler(HomeActivity instance,
      ActivityCallback activityCallback) {
    instance.activityCallback = activityCallback;
  }

  public static void injectTabRouter(HomeActivity instance, ErrorLogger commonErrorLogger) {
    instance.commonErrorLogger = commonErrorLogger;
  }

  /**
   * The field named deepLinkHandler takes a DeepLinkDispatcher, while injectDeepLinkHandler fills
   * activityCallback instead.
   */
  public static void injectNavigator(HomeActivity instance, DeepLinkDispatcher deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectPreferences(HomeActivity instance, Mapper deepLinkMapper) {
    instance.deepLinkMapper = deepLinkMapper;
  }

  public static void injectLocationTracker(HomeActivity instance,
      DeferredLinkSource facebookAppLink) {
    instance.facebookAppLink = facebookAppLink;
  }

  public static void injectFeatureFlags(HomeActivity instance, FeatureNavigator preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectFragmentManager(HomeActivity instance, FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectAccountRepository(HomeActivity instance,
      GuestLoginBannerContract guestLoginBannerVisibility) {
    instance.guestLoginBannerVisibility = guestLoginBannerVisibility;
  }

  public static void injectNotificationHandler(HomeActivity instance,
      DebugOptionsApplier debugOptionsApplier) {
    instance.debugOptionsApplier = debugOptionsApplier;
  }

  public static void injectBadgeCounter(HomeActivity instance,
      HttpClientBuilderFactory sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  public static void injectAnalyticsTracker(HomeActivity instance,
      MapConfig featureProvider) {
    instance.featureProvider = featureProvider;
  }

  public static void injectCartController(HomeActivity instance,
      CartModel cart) {
    instance.cart = cart;
  }

  public static void injectSearchHistory(HomeActivity instance,
      FeatureToggleDispatcher internalAppStatusService) {
    instance.internalAppStatusService = internalAppStatusService;
  }

  public static void injectOrderStatusPoller(HomeActivity instance,
      FlagHolder orderEditCountdownVisibility) {
    instance.orderEditCountdownVisibility = orderEditCountdownVisibility;
  }

  /**
   * This is the only method whose name matches its field; like the others, it overwrites any
   * earlier value.
   */
  public static void injectGeolocation(HomeActivity instance, MellaRaRemoteConfig geolocation) {
    instance.geolocation = geolocation;
  }

}
