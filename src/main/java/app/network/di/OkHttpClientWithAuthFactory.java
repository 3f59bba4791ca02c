/*
 * Builds an OkHttpClient from a HttpClientBuilderFactory, three interceptors, a Cache and an
 * Authenticator via OkHttpClientModule.createAuthenticatedClient. Its inputs are those of
 * OkHttpClientWithCacheFactory plus the Authenticator. get() resolves all six providers per call
 * before delegating to the static provideOkHttpClient. A null from the module surfaces as an
 * exception from checkNotNullFromProvides rather than as a null client.
 */
package app.network.di;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpClientWithAuthFactory implements Factory<OkHttpClient> {
  private final Provider<HttpClientBuilderFactory> configProvider;
  private final Provider<Interceptor> firstInterceptorProvider;
  private final Provider<Interceptor> secondInterceptorProvider;
  private final Provider<Interceptor> thirdInterceptorProvider;
  private final Provider<Cache> cacheProvider;
  private final Provider<Authenticator> authenticatorProvider;

  /**
   * The parameter order must match the field order and the argument order used in get(), because
   * the three Interceptor providers cannot be told apart by type.
   */
  public OkHttpClientWithAuthFactory(
      Provider<HttpClientBuilderFactory> configProvider, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider, Provider<Interceptor> thirdInterceptorProvider, Provider<Cache> cacheProvider, Provider<Authenticator> authenticatorProvider) {
    this.configProvider = configProvider;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  public static OkHttpClientWithAuthFactory create(
      Provider<HttpClientBuilderFactory> configProvider, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider, Provider<Interceptor> thirdInterceptorProvider, Provider<Cache> cacheProvider, Provider<Authenticator> authenticatorProvider) {
    return new OkHttpClientWithAuthFactory(configProvider, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, cacheProvider, authenticatorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpClientBuilderFactory config,
      Interceptor firstInterceptor, Interceptor secondInterceptor, Interceptor thirdInterceptor,
      Cache cache, Authenticator authenticator) {
    return Preconditions.checkNotNullFromProvides(OkHttpClientModule.INSTANCE.createAuthenticatedClient(config, firstInterceptor, secondInterceptor, thirdInterceptor, cache, authenticator));
  }

  @Override
  public OkHttpClient get() {
    // All six providers are asked on every call, in the order written. The cache and authenticator
    // come after the three interceptors, matching the signature of provideOkHttpClient.
    return provideOkHttpClient(configProvider.get(), firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get(), cacheProvider.get(), authenticatorProvider.get());
  }
}
