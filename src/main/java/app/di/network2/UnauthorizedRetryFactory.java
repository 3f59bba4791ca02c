package app.di.network2;

import auth.token.TokenStorage;

import appinfo.AppInfoProvider;

import y63.a_2;

import z53.e_2;

/**
 * Builds a new UnauthorizedRetryInterceptor per get(); apiProvider holds TokenStorage and
 * cacheProvider holds AppInfoProvider.
 */
public final class UnauthorizedRetryFactory implements e_2<UnauthorizedRetryInterceptor> {
  private final a_2<TokenStorage> apiProvider;

  private final a_2<AppInfoProvider> cacheProvider;

  public UnauthorizedRetryFactory(a_2<TokenStorage> apiProvider,
      a_2<AppInfoProvider> cacheProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  public static UnauthorizedRetryFactory of(a_2<TokenStorage> apiProvider,
      a_2<AppInfoProvider> cacheProvider) {
    return new UnauthorizedRetryFactory(apiProvider, cacheProvider);
  }

  /**
   * Token storage comes first, app info second, as the interceptor constructor expects.
   */
  public static UnauthorizedRetryInterceptor create(TokenStorage tokenStorage,
      AppInfoProvider appInfo) {
    return new UnauthorizedRetryInterceptor(tokenStorage, appInfo);
  }

  @Override
  public UnauthorizedRetryInterceptor get() {
    return create(apiProvider.get(), cacheProvider.get());
  }
}
