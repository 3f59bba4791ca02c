/*
 * Fills seventeen dependency fields of a CustomApplication from Providers handed over at
 * construction. The constructor and create only store one Provider per dependency, and nothing is
 * resolved until injectMembers runs. injectMembers then calls each Provider's get() once and
 * passes the result to the matching static inject method, which is a plain field assignment.
 * Because get() runs at injection time and not at construction, the Providers decide whether each
 * call yields a shared or a fresh object.
 */
package br.com.miretec;

import android.app.Activity;
import android.support.v4.app.Fragment;

import br.com.miretec.core.analytics.Analytics;
import br.com.miretec.core.analytics.cache.db.AnalyticsDatabase;
import br.com.miretec.core.analytics.provider.AppBrazeAnalyticsProvider;
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider;
import br.com.miretec.core.apptimize.ApptimizeRemoteService;
import br.com.miretec.core.deeplink.business.DeepLinkRepository;
import br.com.miretec.core.events.ApplicationEventsUseCases;
import br.com.miretec.core.events.BackendEventsUseCases;
import br.com.miretec.core.events.MeEventsUseCases;
import br.com.miretec.core.location.LocationTrackLifecycleObserver;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.debug.DebugConfig;
import br.com.miretec.splash.business.ConfigurationRepository;

import com.appboy.IAppboy;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds no state but the seventeen Providers, so one injector can fill any number of
 * CustomApplication instances, and each injectMembers call reads every Provider again.
 */
public final class CustomApplication_MembersInjector implements MembersInjector<CustomApplication> {
  /**
   * The two dispatching-injector Providers differ only in their type argument, Activity versus the
   * support-library Fragment, so each yields its own injector and the two cannot be swapped
   * without a compile error.
   */
  private final Provider<DispatchingAndroidInjector<Activity>>
      dispatchingActivityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      dispatchingFragmentInjectorProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ApplicationEventsUseCases> applicationEventsUseCasesProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FasterAnalyticsProvider> fasterAnalyticsProvider;

  private final Provider<IAppboy> appBoyProvider;

  private final Provider<AppBrazeAnalyticsProvider> brazeAnalyticsProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ApptimizeRemoteService> apptimizeRemoteServiceProvider;

  private final Provider<DebugConfig> debugConfigProvider;

  private final Provider<MeEventsUseCases> meEventsUseCasesProvider;

  private final Provider<LocationTrackLifecycleObserver>
      locationTrackLifecycleObserverProvider;

  private final Provider<AnalyticsDatabase> analyticsDatabaseProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<BackendEventsUseCases> backendEventsUseCasesProvider;

  /**
   * Stores the Providers without checking them. A null Provider is only found when injectMembers
   * calls get() on it and a NullPointerException is thrown. Parameter order must stay aligned with
   * create and with the field list.
   */
  public CustomApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ApplicationEventsUseCases> applicationEventsUseCasesProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FasterAnalyticsProvider> fasterAnalyticsProvider,
      Provider<IAppboy> appBoyProvider,
      Provider<AppBrazeAnalyticsProvider> brazeAnalyticsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ApptimizeRemoteService> apptimizeRemoteServiceProvider,
      Provider<DebugConfig> debugConfigProvider,
      Provider<MeEventsUseCases> meEventsUseCasesProvider,
      Provider<LocationTrackLifecycleObserver> locationTrackLifecycleObserverProvider,
      Provider<AnalyticsDatabase> analyticsDatabaseProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<BackendEventsUseCases> backendEventsUseCasesProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.dispatchingFragmentInjectorProvider = dispatchingFragmentInjectorProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.applicationEventsUseCasesProvider = applicationEventsUseCasesProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.fasterAnalyticsProvider = fasterAnalyticsProvider;
    this.appBoyProvider = appBoyProvider;
    this.brazeAnalyticsProvider = brazeAnalyticsProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.apptimizeRemoteServiceProvider = apptimizeRemoteServiceProvider;
    this.debugConfigProvider = debugConfigProvider;
    this.meEventsUseCasesProvider = meEventsUseCasesProvider;
    this.locationTrackLifecycleObserverProvider = locationTrackLifecycleObserverProvider;
    this.analyticsDatabaseProvider = analyticsDatabaseProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.backendEventsUseCasesProvider = backendEventsUseCasesProvider;
  }

  /**
   * Static factory that forwards all seventeen arguments unchanged, in the same order, to the
   * constructor. Adding a dependency means extending this signature, the constructor, a field,
   * injectMembers and a new static inject method together.
   */
  public static MembersInjector<CustomApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ApplicationEventsUseCases> applicationEventsUseCasesProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FasterAnalyticsProvider> fasterAnalyticsProvider,
      Provider<IAppboy> appBoyProvider,
      Provider<AppBrazeAnalyticsProvider> brazeAnalyticsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ApptimizeRemoteService> apptimizeRemoteServiceProvider,
      Provider<DebugConfig> debugConfigProvider,
      Provider<MeEventsUseCases> meEventsUseCasesProvider,
      Provider<LocationTrackLifecycleObserver> locationTrackLifecycleObserverProvider,
      Provider<AnalyticsDatabase> analyticsDatabaseProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<BackendEventsUseCases> backendEventsUseCasesProvider) {
    return new CustomApplication_MembersInjector(dispatchingActivityInjectorProvider, dispatchingFragmentInjectorProvider, sessionRepositoryProvider, applicationEventsUseCasesProvider, deepLinkRepositoryProvider, analyticsProvider, fasterAnalyticsProvider, appBoyProvider, brazeAnalyticsProvider, configurationRepositoryProvider, apptimizeRemoteServiceProvider, debugConfigProvider, meEventsUseCasesProvider, locationTrackLifecycleObserverProvider, analyticsDatabaseProvider, firebaseRemoteConfigProvider, backendEventsUseCasesProvider);
  }

  /**
   * Resolves the Providers in the order listed and assigns each result at once. If any get()
   * throws, the exception escapes and every later field keeps its old value, so the instance can
   * be left partly injected. A null instance fails with a NullPointerException only after the
   * first Provider has already been called.
   */
  @Override
  public void injectMembers(CustomApplication instance) {
    // The first get() runs here, so any side effect of building the Activity injector happens
    // before every other dependency is resolved.
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    injectDispatchingFragmentInjector(instance, dispatchingFragmentInjectorProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectApplicationEventsUseCases(instance, applicationEventsUseCasesProvider.get());
    injectDeepLinkRepository(instance, deepLinkRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFasterAnalyticsProvider(instance, fasterAnalyticsProvider.get());
    injectAppBoy(instance, appBoyProvider.get());
    injectBrazeAnalyticsProvider(instance, brazeAnalyticsProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectApptimizeRemoteService(instance, apptimizeRemoteServiceProvider.get());
    injectDebugConfig(instance, debugConfigProvider.get());
    injectMeEventsUseCases(instance, meEventsUseCasesProvider.get());
    // The observer is only stored; nothing in this injector attaches it to a lifecycle, so that
    // must happen in CustomApplication after injection.
    injectLocationTrackLifecycleObserver(instance, locationTrackLifecycleObserverProvider.get());
    injectAnalyticsDatabase(instance, analyticsDatabaseProvider.get());
    // Only the FirebaseRemoteConfig object is stored here; no fetch or activation of remote values
    // takes place during injection.
    injectFirebaseRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    injectBackendEventsUseCases(instance, backendEventsUseCasesProvider.get());
  }

  /**
   * Like every static inject method below, this writes straight to a field of CustomApplication,
   * which therefore must not be private. No null check is made, so a null argument is stored as it
   * is. These methods can also be called on their own to set a single dependency without the
   * Providers.
   */
  public static void injectDispatchingActivityInjector(CustomApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectDispatchingFragmentInjector(CustomApplication instance,
      DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector) {
    instance.dispatchingFragmentInjector = dispatchingFragmentInjector;
  }

  public static void injectSessionRepository(CustomApplication instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectApplicationEventsUseCases(CustomApplication instance,
      ApplicationEventsUseCases applicationEventsUseCases) {
    instance.applicationEventsUseCases = applicationEventsUseCases;
  }

  public static void injectDeepLinkRepository(CustomApplication instance,
      DeepLinkRepository deepLinkRepository) {
    instance.deepLinkRepository = deepLinkRepository;
  }

  public static void injectAnalytics(CustomApplication instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectFasterAnalyticsProvider(CustomApplication instance,
      FasterAnalyticsProvider fasterAnalyticsProvider) {
    instance.fasterAnalyticsProvider = fasterAnalyticsProvider;
  }

  /**
   * The field takes the IAppboy interface type, so whatever implementation the Provider returns is
   * stored unchanged.
   */
  public static void injectAppBoy(CustomApplication instance, IAppboy appBoy) {
    instance.appBoy = appBoy;
  }

  public static void injectBrazeAnalyticsProvider(CustomApplication instance,
      AppBrazeAnalyticsProvider brazeAnalyticsProvider) {
    instance.brazeAnalyticsProvider = brazeAnalyticsProvider;
  }

  public static void injectConfigurationRepository(CustomApplication instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  public static void injectApptimizeRemoteService(CustomApplication instance,
      ApptimizeRemoteService apptimizeRemoteService) {
    instance.apptimizeRemoteService = apptimizeRemoteService;
  }

  public static void injectDebugConfig(CustomApplication instance, DebugConfig debugConfig) {
    instance.debugConfig = debugConfig;
  }

  public static void injectMeEventsUseCases(CustomApplication instance,
      MeEventsUseCases meEventsUseCases) {
    instance.meEventsUseCases = meEventsUseCases;
  }

  public static void injectLocationTrackLifecycleObserver(CustomApplication instance,
      LocationTrackLifecycleObserver locationTrackLifecycleObserver) {
    instance.locationTrackLifecycleObserver = locationTrackLifecycleObserver;
  }

  public static void injectAnalyticsDatabase(CustomApplication instance,
      AnalyticsDatabase analyticsDatabase) {
    instance.analyticsDatabase = analyticsDatabase;
  }

  public static void injectFirebaseRemoteConfig(CustomApplication instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  public static void injectBackendEventsUseCases(CustomApplication instance,
      BackendEventsUseCases backendEventsUseCases) {
    instance.backendEventsUseCases = backendEventsUseCases;
  }
}
