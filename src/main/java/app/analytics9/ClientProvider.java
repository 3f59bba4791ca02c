/*
 * Dagger factory for OrderEventTracker: get() resolves the injected AnalyticsTracker and passes it
 * to provide(), which constructs a new OrderEventTracker every time.
 */
package app.analytics9;

import analytics11.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientProvider implements Factory<OrderEventTracker> {

  private final Provider<AnalyticsTracker> clientProvider;

  public ClientProvider(Provider<AnalyticsTracker> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static ClientProvider create(Provider<AnalyticsTracker> clientProvider) {
    return new ClientProvider(clientProvider);
  }

  /**
   * Usable without a factory instance when an AnalyticsTracker is already at hand.
   */
  public static OrderEventTracker provide(AnalyticsTracker client) {
    return new OrderEventTracker(client);
  }

  @Override
  public OrderEventTracker get() {
    return provide(clientProvider.get());
  }
}
