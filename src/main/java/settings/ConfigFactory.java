package settings;

import analytics11.AnalyticsTracker;
import core.settings.AuthorTrackerImpl;
import y63.a_2;
import z53.e_2;

/**
 * Builds an AuthorTrackerImpl from an AnalyticsTracker; each get() call constructs a new instance.
 */
public final class ConfigFactory implements e_2<AuthorTrackerImpl> {
  private final a_2<AnalyticsTracker> provider;

  public ConfigFactory(a_2<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  @Override
  public AuthorTrackerImpl get() {
    return provide(provider.get());
  }

  public static ConfigFactory create(a_2<AnalyticsTracker> provider) {
    return new ConfigFactory(provider);
  }

  /**
   * Static path for callers that already hold the AnalyticsTracker and want an AuthorTrackerImpl
   * directly.
   */
  public static AuthorTrackerImpl provide(AnalyticsTracker analyticsTracker) {
    return new AuthorTrackerImpl(analyticsTracker);
  }
}
