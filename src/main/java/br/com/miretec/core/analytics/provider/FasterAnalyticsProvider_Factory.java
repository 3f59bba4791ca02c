/*
 * Builds FasterAnalyticsProvider objects for Dagger from three providers: Application, DebugConfig
 * and SessionManager. The constructor and create only store the providers. No dependency is
 * resolved until get runs. Each get call asks every provider once and constructs a new
 * FasterAnalyticsProvider.
 */
package br.com.miretec.core.analytics.provider;

import android.app.Application;

import br.com.miretec.core.session.data.SessionManager;
import br.com.miretec.debug.DebugConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FasterAnalyticsProvider_Factory
    implements Factory<FasterAnalyticsProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<DebugConfig> debugConfigProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public FasterAnalyticsProvider_Factory(Provider<Application> applicationProvider,
      Provider<DebugConfig> debugConfigProvider, Provider<SessionManager> sessionManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.debugConfigProvider = debugConfigProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FasterAnalyticsProvider get() {
    // Values are read in constructor order: application, debug config, then session manager. If
    // one provider throws, the earlier ones have already been queried and no instance is built.
    return new FasterAnalyticsProvider(applicationProvider.get(), debugConfigProvider.get(), sessionManagerProvider.get());
  }

  public static FasterAnalyticsProvider_Factory create(Provider<Application> applicationProvider,
      Provider<DebugConfig> debugConfigProvider, Provider<SessionManager> sessionManagerProvider) {
    return new FasterAnalyticsProvider_Factory(applicationProvider, debugConfigProvider, sessionManagerProvider);
  }
}
