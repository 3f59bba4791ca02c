/*
 * Dagger factory that turns one injected AnalyticsTracker into a DeliveryViewTracker; get()
 * resolves the provider and delegates to provide(), which constructs a new tracker on each call.
 */
package app.analytics9;

import analytics11.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheProvider implements Factory<DeliveryViewTracker> {

  private final Provider<AnalyticsTracker> clientProvider;

  public CacheProvider(Provider<AnalyticsTracker> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static CacheProvider create(Provider<AnalyticsTracker> clientProvider) {
    return new CacheProvider(clientProvider);
  }

  public static DeliveryViewTracker provide(AnalyticsTracker client) {
    return new DeliveryViewTracker(client);
  }

  @Override
  public DeliveryViewTracker get() {
    // The tracker provider is resolved anew on every get(), with nothing cached here.
    return provide(clientProvider.get());
  }
}
