/*
 * Produces FasterSession objects, each built from one analytics provider that is resolved only
 * when get is called.
 */
package br.com.miretec.core.analytics;

import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FasterSession_Factory implements Factory<FasterSession> {
  private final Provider<FasterAnalyticsProvider> fasterAnalyticsProvider;

  public FasterSession_Factory(Provider<FasterAnalyticsProvider> fasterAnalyticsProvider) {
    this.fasterAnalyticsProvider = fasterAnalyticsProvider;
  }

  /**
   * Returns a new FasterSession on every call. Whether two sessions share the analytics provider
   * depends on that provider's binding.
   */
  @Override
  public FasterSession get() {
    return new FasterSession(fasterAnalyticsProvider.get());
  }

  public static FasterSession_Factory create(Provider<FasterAnalyticsProvider> fasterAnalyticsProvider) {
    return new FasterSession_Factory(fasterAnalyticsProvider);
  }
}
