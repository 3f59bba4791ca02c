/*
 * Produces an OkHttpClient from a HttpClientBuilderFactory, three interceptors and a Cache through
 * OkHttpClientModule.createCachedClient. The instance path, get(), resolves the five providers on
 * each call and forwards them to the static provideOkHttpClient. Code outside the graph can also
 * call provideOkHttpClient directly with ready values.
 */
package app.network.di;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpClientWithCacheFactory implements Factory<OkHttpClient> {
  private final Provider<HttpClientBuilderFactory> configProvider;
  private final Provider<Interceptor> firstInterceptorProvider;
  private final Provider<Interceptor> secondInterceptorProvider;
  private final Provider<Interceptor> thirdInterceptorProvider;
  private final Provider<Cache> cacheProvider;

  /**
   * Stores providers rather than values, so no input is resolved until get() runs. This lets the
   * factory exist before the cache or interceptors have been built.
   */
  public OkHttpClientWithCacheFactory(
      Provider<HttpClientBuilderFactory> configProvider, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider, Provider<Interceptor> thirdInterceptorProvider, Provider<Cache> cacheProvider) {
    this.configProvider = configProvider;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static OkHttpClientWithCacheFactory create(
      Provider<HttpClientBuilderFactory> configProvider, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider, Provider<Interceptor> thirdInterceptorProvider, Provider<Cache> cacheProvider) {
    return new OkHttpClientWithCacheFactory(configProvider, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, cacheProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpClientBuilderFactory config,
      Interceptor firstInterceptor, Interceptor secondInterceptor, Interceptor thirdInterceptor,
      Cache cache) {
    // The module result is passed through Preconditions.checkNotNullFromProvides before it is returned, so every provider here
    // returns whatever Preconditions.checkNotNullFromProvides yields for the built client.
    return Preconditions.checkNotNullFromProvides(OkHttpClientModule.INSTANCE.createCachedClient(config, firstInterceptor, secondInterceptor, thirdInterceptor, cache));
  }

  @Override
  public OkHttpClient get() {
    // Positional order matters here: the three Interceptor providers go first through third, then
    // the cache. Swapping two interceptor providers would still compile.
    return provideOkHttpClient(configProvider.get(), firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get(), cacheProvider.get());
  }
}
