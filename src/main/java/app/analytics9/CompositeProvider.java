/*
 * Dagger factory that assembles an OrderErrorTracker from three dependencies: an AnalyticsTracker,
 * a JsonConverter and an ErrorReporter. get() resolves all three providers and passes the values
 * to provide(), which constructs a new tracker per call; create() and provide() are static, so
 * callers can build either one without holding the other.
 */
package app.analytics9;

import analytics11.AnalyticsTracker;
import app.di.monitoring.ErrorReporter;
import app.json.converter.JsonConverter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompositeProvider implements Factory<OrderErrorTracker> {

  private final Provider<AnalyticsTracker> clientProvider;

  private final Provider<JsonConverter> localeProvider;

  private final Provider<ErrorReporter> analyticsProvider;

  public CompositeProvider(Provider<AnalyticsTracker> clientProvider,
      Provider<JsonConverter> localeProvider, Provider<ErrorReporter> analyticsProvider) {
    this.clientProvider = clientProvider;
    this.localeProvider = localeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static CompositeProvider create(Provider<AnalyticsTracker> clientProvider,
      Provider<JsonConverter> localeProvider, Provider<ErrorReporter> analyticsProvider) {
    return new CompositeProvider(clientProvider, localeProvider, analyticsProvider);
  }

  public static OrderErrorTracker provide(AnalyticsTracker client, JsonConverter locale,
      ErrorReporter analytics) {
    return new OrderErrorTracker(client, locale, analytics);
  }

  @Override
  public OrderErrorTracker get() {
    // Argument order follows OrderErrorTracker's constructor: localeProvider supplies the
    // converter and analyticsProvider the reporter.
    return provide(clientProvider.get(), localeProvider.get(), analyticsProvider.get());
  }
}
