/*
 * Dagger factory for OrderAnalyticsTracker: get() resolves the single injected AnalyticsTracker
 * and delegates to provide(), which constructs a fresh tracker each time.
 */
package app.analytics9;

import analytics11.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigProvider implements Factory<OrderAnalyticsTracker> {

  private final Provider<AnalyticsTracker> clientProvider;

  public ConfigProvider(Provider<AnalyticsTracker> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static ConfigProvider create(Provider<AnalyticsTracker> clientProvider) {
    return new ConfigProvider(clientProvider);
  }

  /**
   * Static, so a tracker can be built straight from an AnalyticsTracker without any factory.
   */
  public static OrderAnalyticsTracker provide(AnalyticsTracker client) {
    return new OrderAnalyticsTracker(client);
  }

  @Override
  public OrderAnalyticsTracker get() {
    return provide(clientProvider.get());
  }
}
