/*
 * Creates an UnauthorizedRetryInterceptor from a TokenStorage and an AppInfoProvider. Both are
 * fetched from their providers on each get() and passed through create(), so each call yields a
 * new interceptor.
 */
package app.di.network2;

import auth.token.TokenStorage;

import appinfo.AppInfoProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UnauthorizedRetryFactory implements Factory<UnauthorizedRetryInterceptor> {
  /**
   * apiProvider supplies the TokenStorage, the first constructor argument, and cacheProvider the
   * AppInfoProvider, the second.
   */
  private final Provider<TokenStorage> apiProvider;

  private final Provider<AppInfoProvider> cacheProvider;

  public UnauthorizedRetryFactory(Provider<TokenStorage> apiProvider,
      Provider<AppInfoProvider> cacheProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
  }

  public static UnauthorizedRetryFactory of(Provider<TokenStorage> apiProvider,
      Provider<AppInfoProvider> cacheProvider) {
    return new UnauthorizedRetryFactory(apiProvider, cacheProvider);
  }

  public static UnauthorizedRetryInterceptor create(TokenStorage tokenStorage,
      AppInfoProvider appInfo) {
    return new UnauthorizedRetryInterceptor(tokenStorage, appInfo);
  }

  @Override
  public UnauthorizedRetryInterceptor get() {
    return create(apiProvider.get(), cacheProvider.get());
  }
}
