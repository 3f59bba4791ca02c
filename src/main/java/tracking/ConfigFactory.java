/*
 * Builds a fresh EventTracker from the AnalyticsTracker resolved on each get(). provide() calls
 * the EventTracker constructor directly, so no module is involved and each call yields a separate
 * instance.
 */
package tracking;

import analytics11.AnalyticsTracker;
import app.tracking5.EventTracker;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConfigFactory implements Factory<EventTracker> {
  private final Provider<AnalyticsTracker> provider;

  public ConfigFactory(Provider<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  @Override
  public EventTracker get() {
    return provide(provider.get());
  }

  public static ConfigFactory create(Provider<AnalyticsTracker> provider) {
    return new ConfigFactory(provider);
  }

  public static EventTracker provide(AnalyticsTracker analyticsTracker) {
    return new EventTracker(analyticsTracker);
  }
}
