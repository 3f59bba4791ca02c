package app.di.config;

import analytics11.AnalyticsTracker;

import app.session10.ErrorMessageMapper;

import y63.a_2;

import z53.e_2;

/**
 * Builds a DiscoveryErrorTracker from an analytics tracker and an error message mapper; field
 * names do not reflect these roles.
 */
public final class ConfigFactory implements e_2<DiscoveryErrorTracker> {
  private final a_2<AnalyticsTracker> clientProvider;

  private final a_2<ErrorMessageMapper> storeProvider;

  public ConfigFactory(a_2<AnalyticsTracker> clientProvider,
      a_2<ErrorMessageMapper> storeProvider) {
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
  }

  public static ConfigFactory create(a_2<AnalyticsTracker> clientProvider,
      a_2<ErrorMessageMapper> storeProvider) {
    return new ConfigFactory(clientProvider, storeProvider);
  }

  /**
   * Argument order matches the DiscoveryErrorTracker constructor: tracker, then mapper.
   */
  public static DiscoveryErrorTracker newInstance(AnalyticsTracker client,
      ErrorMessageMapper store) {
    return new DiscoveryErrorTracker(client, store);
  }

  /**
   * Dependencies are resolved on each get(), never cached here.
   */
  @Override
  public DiscoveryErrorTracker get() {
    return newInstance(clientProvider.get(), storeProvider.get());
  }
}
