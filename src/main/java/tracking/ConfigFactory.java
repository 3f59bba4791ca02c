package tracking;

import analytics11.AnalyticsTracker;
import app.tracking5.EventTracker;
import y63.a_2;
import z53.e_2;

/**
 * Builds an EventTracker from an AnalyticsTracker; each get() call constructs a new instance
 * rather than reusing one.
 */
public final class ConfigFactory implements e_2<EventTracker> {
  private final a_2<AnalyticsTracker> provider;

  public ConfigFactory(a_2<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  @Override
  public EventTracker get() {
    return provide(provider.get());
  }

  public static ConfigFactory create(a_2<AnalyticsTracker> provider) {
    return new ConfigFactory(provider);
  }

  /**
   * Static path that lets callers build an EventTracker directly from an already resolved tracker.
   */
  public static EventTracker provide(AnalyticsTracker analyticsTracker) {
    return new EventTracker(analyticsTracker);
  }
}
