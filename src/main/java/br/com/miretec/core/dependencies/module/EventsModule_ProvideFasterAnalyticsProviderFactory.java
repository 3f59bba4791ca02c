/*
 * Supplies a FasterAnalyticsProvider to Dagger by feeding three dependencies into
 * EventsModule.provideFasterAnalyticsProvider: the Application, a DebugConfig and a
 * SessionManager. Each dependency comes from its own provider, held in a final field that the
 * constructor or create sets once. The static proxy method builds the same object from values
 * already in hand and skips the providers.
 */
package br.com.miretec.core.dependencies.module;

import android.app.Application;

import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider;
import br.com.miretec.core.session.data.SessionManager;
import br.com.miretec.debug.DebugConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsModule_ProvideFasterAnalyticsProviderFactory implements Factory<FasterAnalyticsProvider> {
  private final EventsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DebugConfig> debugConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public EventsModule_ProvideFasterAnalyticsProviderFactory(EventsModule module,
      Provider<Application> applicationProvider, Provider<DebugConfig> debugConfigProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.debugConfigProvider = debugConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FasterAnalyticsProvider get() {
    // Java evaluates arguments left to right, so on every call the providers are queried in this
    // order: application, debug config, session manager. A null from the module throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideFasterAnalyticsProvider(applicationProvider.get(), debugConfigProvider.get(), sessionManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventsModule_ProvideFasterAnalyticsProviderFactory create(EventsModule module,
      Provider<Application> applicationProvider, Provider<DebugConfig> debugConfigProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new EventsModule_ProvideFasterAnalyticsProviderFactory(module, applicationProvider, debugConfigProvider, sessionManagerProvider);
  }

  public static FasterAnalyticsProvider proxyProvideFasterAnalyticsProvider(EventsModule instance,
      Application application, DebugConfig debug, SessionManager sessionManager) {
    return Preconditions.checkNotNull(instance.provideFasterAnalyticsProvider(application, debug, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
