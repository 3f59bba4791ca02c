/*
 * Builds a SessionRetryInterceptor from a TokenStorage, an AppInfoProvider and a Moshi instance.
 * get() reads the three providers left to right and calls create(), which forwards them by
 * position to the constructor, giving a new interceptor per call.
 */
package app.di.network2;

import auth.token.TokenStorage;

import com.squareup.moshi.Moshi;

import appinfo.AppInfoProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<SessionRetryInterceptor> {
  /**
   * apiProvider supplies the TokenStorage and cacheProvider the AppInfoProvider; moshiProvider
   * gives the Moshi instance, which is passed last.
   */
  private final Provider<TokenStorage> apiProvider;

  private final Provider<AppInfoProvider> cacheProvider;

  private final Provider<Moshi> moshiProvider;

  public RepositoryFactory(Provider<TokenStorage> apiProvider,
      Provider<AppInfoProvider> cacheProvider, Provider<Moshi> moshiProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.moshiProvider = moshiProvider;
  }

  public static RepositoryFactory of(Provider<TokenStorage> apiProvider,
      Provider<AppInfoProvider> cacheProvider, Provider<Moshi> moshiProvider) {
    return new RepositoryFactory(apiProvider, cacheProvider, moshiProvider);
  }

  public static SessionRetryInterceptor create(TokenStorage tokenStorage,
      AppInfoProvider appInfo, Moshi moshi) {
    return new SessionRetryInterceptor(tokenStorage, appInfo, moshi);
  }

  @Override
  public SessionRetryInterceptor get() {
    return create(apiProvider.get(), cacheProvider.get(), moshiProvider.get());
  }
}
