package app.network.di;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Same as the cached variant, with an Authenticator added after the cache, built by
 * createAuthenticatedClient.
 */
public final class OkHttpClientWithAuthFactory implements e_2<OkHttpClient> {
  private final a_2<HttpClientBuilderFactory> configProvider;
  private final a_2<Interceptor> firstInterceptorProvider;
  private final a_2<Interceptor> secondInterceptorProvider;
  private final a_2<Interceptor> thirdInterceptorProvider;
  private final a_2<Cache> cacheProvider;
  private final a_2<Authenticator> authenticatorProvider;

  public OkHttpClientWithAuthFactory(
      a_2<HttpClientBuilderFactory> configProvider, a_2<Interceptor> firstInterceptorProvider, a_2<Interceptor> secondInterceptorProvider, a_2<Interceptor> thirdInterceptorProvider, a_2<Cache> cacheProvider, a_2<Authenticator> authenticatorProvider) {
    this.configProvider = configProvider;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  public static OkHttpClientWithAuthFactory create(
      a_2<HttpClientBuilderFactory> configProvider, a_2<Interceptor> firstInterceptorProvider, a_2<Interceptor> secondInterceptorProvider, a_2<Interceptor> thirdInterceptorProvider, a_2<Cache> cacheProvider, a_2<Authenticator> authenticatorProvider) {
    return new OkHttpClientWithAuthFactory(configProvider, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, cacheProvider, authenticatorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpClientBuilderFactory config,
      Interceptor firstInterceptor, Interceptor secondInterceptor, Interceptor thirdInterceptor,
      Cache cache, Authenticator authenticator) {
    // The argument order must match createAuthenticatedClient: three interceptors, then cache,
    // then authenticator. Swapping two interceptor arguments still compiles.
    return Preconditions.checkNotNullFromProvides(OkHttpClientModule.INSTANCE.createAuthenticatedClient(config, firstInterceptor, secondInterceptor, thirdInterceptor, cache, authenticator));
  }

  @Override
  public OkHttpClient get() {
    // The six providers are read in declaration order; a provider that fails stops the build
    // before the module is reached.
    return provideOkHttpClient(configProvider.get(), firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get(), cacheProvider.get(), authenticatorProvider.get());
  }
}
