package app.di2;

import analytics11.AnalyticsTracker;
import app.version.AppVersionInfo;
import com.appmattus.certificatetransparency.CTLogger;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the certificate transparency logger (CTLogger) from the AnalyticsTracker and AppVersionInfo via the static
 * AnalyticsModule.provideCtLogger.
 */
public final class SessionProviderFactory implements Factory<CTLogger> {
  private final Provider<AnalyticsTracker> sessionStore;

  private final Provider<AppVersionInfo> settings;

  public SessionProviderFactory(Provider<AnalyticsTracker> sessionStore,
      Provider<AppVersionInfo> settings) {
    this.sessionStore = sessionStore;
    this.settings = settings;
  }

  /**
   * Resolves both providers on each call; this factory holds no instance of its own.
   */
  @Override
  public CTLogger get() {
    return provideSession(sessionStore.get(), settings.get());
  }

  public static SessionProviderFactory create(Provider<AnalyticsTracker> sessionStore,
      Provider<AppVersionInfo> settings) {
    return new SessionProviderFactory(sessionStore, settings);
  }

  /**
   * The result goes through checkNotNull, so a null from the module is not handed on as the logger.
   */
  public static CTLogger provideSession(AnalyticsTracker sessionStore, AppVersionInfo settings) {
    return Preconditions.checkNotNull(AnalyticsModule.provideCtLogger(sessionStore, settings));
  }
}
