/*
 * Dagger factory for DeliveryModeAnalytics. Each get asks the stored provider for an
 * AnalyticsTracker and passes it to newInstance, so every call returns a new object and nothing is
 * cached here.
 */
package analytics.delivery;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ClientFactory implements Factory<DeliveryModeAnalytics> {

  private final Provider<AnalyticsTracker> provider;

  public ClientFactory(Provider<AnalyticsTracker> provider) {

    this.provider = provider;
  }

  public static ClientFactory create(Provider<AnalyticsTracker> provider) {

    return new ClientFactory(provider);
  }

  public static DeliveryModeAnalytics newInstance(AnalyticsTracker analyticsTracker) {

    return new DeliveryModeAnalytics(analyticsTracker);
  }

  @Override
  public DeliveryModeAnalytics get() {

    return newInstance(provider.get());
  }
}
