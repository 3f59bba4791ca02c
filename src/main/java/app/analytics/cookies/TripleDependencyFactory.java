/*
 * Builds a FasterCookieProvider from three Provider handles. The constructor or create stores the
 * handles, and each get() resolves all three and passes the results to newInstance. Nothing is
 * cached, so every get() returns a new FasterCookieProvider.
 */
package app.analytics.cookies;

import analytics.tracking3.BaseAnalyticsProvider;

import mapper.ApiClient;

import auth.token.TokenStorage;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TripleDependencyFactory implements Factory<FasterCookieProvider> {
  private final Provider<BaseAnalyticsProvider> clientProvider;

  private final Provider<TokenStorage> configProvider;

  private final Provider<ApiClient> storeProvider;

  public TripleDependencyFactory(Provider<BaseAnalyticsProvider> clientProvider,
      Provider<TokenStorage> configProvider, Provider<ApiClient> storeProvider) {
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public FasterCookieProvider get() {
    // The handles are resolved left to right: client, then config, then store. If one throws, the
    // later ones are not resolved and no provider is built.
    return newInstance(clientProvider.get(), configProvider.get(), storeProvider.get());
  }

  public static TripleDependencyFactory create(Provider<BaseAnalyticsProvider> clientProvider,
      Provider<TokenStorage> configProvider, Provider<ApiClient> storeProvider) {
    return new TripleDependencyFactory( clientProvider,  configProvider,  storeProvider);
  }

  /**
   * This lets a caller that already holds the three objects build the provider without wrapping
   * them in handles.
   */
  public static FasterCookieProvider newInstance(BaseAnalyticsProvider client,
      TokenStorage config, ApiClient store) {
    return new FasterCookieProvider( client,  config,  store);
  }
}
