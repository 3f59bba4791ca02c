package app.di.network2;

import auth.token.TokenStorage;

import com.squareup.moshi.Moshi;

import appinfo.AppInfoProvider;

import y63.a_2;

import z53.e_2;

/**
 * Builds a SessionRetryInterceptor per get(); apiProvider gives TokenStorage, cacheProvider
 * AppInfoProvider, moshiProvider the Moshi-typed value.
 */
public final class RepositoryFactory implements e_2<SessionRetryInterceptor> {
  private final a_2<TokenStorage> apiProvider;

  private final a_2<AppInfoProvider> cacheProvider;

  private final a_2<Moshi> moshiProvider;

  public RepositoryFactory(a_2<TokenStorage> apiProvider,
      a_2<AppInfoProvider> cacheProvider, a_2<Moshi> moshiProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.moshiProvider = moshiProvider;
  }

  public static RepositoryFactory of(a_2<TokenStorage> apiProvider,
      a_2<AppInfoProvider> cacheProvider, a_2<Moshi> moshiProvider) {
    return new RepositoryFactory(apiProvider, cacheProvider, moshiProvider);
  }

  /**
   * Parameter order is token storage, app info, then the Moshi value, matching the interceptor
   * constructor.
   */
  public static SessionRetryInterceptor create(TokenStorage tokenStorage,
      AppInfoProvider appInfo, Moshi moshi) {
    return new SessionRetryInterceptor(tokenStorage, appInfo, moshi);
  }

  @Override
  public SessionRetryInterceptor get() {
    // Each provider is resolved once per call, in field order.
    return create(apiProvider.get(), cacheProvider.get(), moshiProvider.get());
  }
}
