package app.analytics.cookies;

import analytics.tracking3.BaseAnalyticsProvider;

import mapper.ApiClient;

import auth.token.TokenStorage;

import y63.a_2;

import z53.e_2;

/**
 * Builds a FasterCookieProvider from an analytics provider, a session repository and an ApiClient.
 * The field names client, config and store do not describe these types. The argument order must
 * match the FasterCookieProvider constructor.
 */
public final class TripleDependencyFactory implements e_2<FasterCookieProvider> {
  private final a_2<BaseAnalyticsProvider> clientProvider;

  private final a_2<TokenStorage> configProvider;

  private final a_2<ApiClient> storeProvider;

  public TripleDependencyFactory(a_2<BaseAnalyticsProvider> clientProvider,
      a_2<TokenStorage> configProvider, a_2<ApiClient> storeProvider) {
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public FasterCookieProvider get() {
    // Resolves all three handles on every call, so a new FasterCookieProvider is produced each
    // time.
    return newInstance(clientProvider.get(), configProvider.get(), storeProvider.get());
  }

  public static TripleDependencyFactory create(a_2<BaseAnalyticsProvider> clientProvider,
      a_2<TokenStorage> configProvider, a_2<ApiClient> storeProvider) {
    return new TripleDependencyFactory( clientProvider,  configProvider,  storeProvider);
  }

  public static FasterCookieProvider newInstance(BaseAnalyticsProvider client,
      TokenStorage config, ApiClient store) {
    return new FasterCookieProvider( client,  config,  store);
  }
}
