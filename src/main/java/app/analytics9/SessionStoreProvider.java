/*
 * Dagger factory for BannerAnalytics, which needs an AnalyticsTracker and the WaitingSettings.
 * get() resolves both providers and hands them to provide(), whose constructor call yields a new
 * BannerAnalytics each time.
 */
package app.analytics9;

import analytics11.AnalyticsTracker;
import app.waiting.remoteconfig.WaitingSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionStoreProvider implements Factory<BannerAnalytics> {

  private final Provider<AnalyticsTracker> clientProvider;

  private final Provider<WaitingSettings> settingsProvider;

  public SessionStoreProvider(
      Provider<AnalyticsTracker> clientProvider, Provider<WaitingSettings> settingsProvider) {
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SessionStoreProvider create(
      Provider<AnalyticsTracker> clientProvider, Provider<WaitingSettings> settingsProvider) {
    return new SessionStoreProvider(clientProvider, settingsProvider);
  }

  public static BannerAnalytics provide(AnalyticsTracker client, WaitingSettings settings) {
    return new BannerAnalytics(client, settings);
  }

  @Override
  public BannerAnalytics get() {
    // Both providers are resolved on each call, tracker before settings, matching the
    // BannerAnalytics constructor.
    return provide(clientProvider.get(), settingsProvider.get());
  }
}
