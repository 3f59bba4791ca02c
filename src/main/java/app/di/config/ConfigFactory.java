/*
 * Creates a DiscoveryErrorTracker from an AnalyticsTracker and an ErrorMessageMapper. The two
 * providers stay unresolved until get(), which fetches one of each and passes them, tracker first,
 * to newInstance. newInstance calls the constructor, so every get() returns a new tracker object.
 */
package app.di.config;

import analytics11.AnalyticsTracker;

import app.session10.ErrorMessageMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<DiscoveryErrorTracker> {
  private final Provider<AnalyticsTracker> clientProvider;

  private final Provider<ErrorMessageMapper> storeProvider;

  public ConfigFactory(Provider<AnalyticsTracker> clientProvider,
      Provider<ErrorMessageMapper> storeProvider) {
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
  }

  public static ConfigFactory create(Provider<AnalyticsTracker> clientProvider,
      Provider<ErrorMessageMapper> storeProvider) {
    return new ConfigFactory(clientProvider, storeProvider);
  }

  public static DiscoveryErrorTracker newInstance(AnalyticsTracker client,
      ErrorMessageMapper store) {
    return new DiscoveryErrorTracker(client, store);
  }

  @Override
  public DiscoveryErrorTracker get() {
    // If either provider throws, no tracker is built.
    return newInstance(clientProvider.get(), storeProvider.get());
  }
}
