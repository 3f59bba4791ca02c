/*
 * Builds an OkHttp Interceptor for Dagger through AnalyticsModule.provideAnalyticsInterceptor. It
 * takes an AnalyticsTracker, an AppVersionInfo and an AlviViaValues, each held behind a Provider.
 * get resolves them in that order and calls the static provideInterceptor, so the module receives
 * fresh provider results on every call.
 */
package app.di2;

import analytics11.AnalyticsTracker;
import app.faster.AlviViaValues;
import app.version.AppVersionInfo;
import okhttp3.Interceptor;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an OkHttp Interceptor built from the tracker, version info and AlviViaValues.
 */
public final class NetworkInterceptorFactory implements Factory<Interceptor> {
  /**
   * The name sessionStore holds the AnalyticsTracker provider; settings holds AppVersionInfo and
   * authProvider holds AlviViaValues.
   */
  private final Provider<AnalyticsTracker> sessionStore;

  private final Provider<AppVersionInfo> settings;

  private final Provider<AlviViaValues> authProvider;

  public NetworkInterceptorFactory(Provider<AnalyticsTracker> sessionStore,
      Provider<AppVersionInfo> settings, Provider<AlviViaValues> authProvider) {
    this.sessionStore = sessionStore;
    this.settings = settings;
    this.authProvider = authProvider;
  }

  @Override
  public Interceptor get() {
    return provideInterceptor(sessionStore.get(), settings.get(), authProvider.get());
  }

  public static NetworkInterceptorFactory create(Provider<AnalyticsTracker> sessionStore,
      Provider<AppVersionInfo> settings, Provider<AlviViaValues> authProvider) {
    return new NetworkInterceptorFactory(sessionStore, settings, authProvider);
  }

  public static Interceptor provideInterceptor(AnalyticsTracker sessionStore,
      AppVersionInfo settings, AlviViaValues authProvider) {
    // checkNotNull makes a null interceptor from the module fail here with a NullPointerException
    // instead of reaching the HTTP client.
    return Preconditions.checkNotNull(AnalyticsModule.provideAnalyticsInterceptor(sessionStore, settings, authProvider));
  }
}
