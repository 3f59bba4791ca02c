package app.network.di;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Builds the OkHttpClient that carries an HTTP cache, delegating all configuration to
 * OkHttpClientModule.createCachedClient.
 */
public final class OkHttpClientWithCacheFactory implements e_2<OkHttpClient> {
  private final a_2<HttpClientBuilderFactory> configProvider;
  private final a_2<Interceptor> firstInterceptorProvider;
  private final a_2<Interceptor> secondInterceptorProvider;
  private final a_2<Interceptor> thirdInterceptorProvider;
  private final a_2<Cache> cacheProvider;

  public OkHttpClientWithCacheFactory(
      a_2<HttpClientBuilderFactory> configProvider, a_2<Interceptor> firstInterceptorProvider, a_2<Interceptor> secondInterceptorProvider, a_2<Interceptor> thirdInterceptorProvider, a_2<Cache> cacheProvider) {
    this.configProvider = configProvider;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  public static OkHttpClientWithCacheFactory create(
      a_2<HttpClientBuilderFactory> configProvider, a_2<Interceptor> firstInterceptorProvider, a_2<Interceptor> secondInterceptorProvider, a_2<Interceptor> thirdInterceptorProvider, a_2<Cache> cacheProvider) {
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
    // Every provider is read on each call, and nothing here caches the result, so each get()
    // builds a new client unless the module or the providers reuse instances.
    return provideOkHttpClient(configProvider.get(), firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get(), cacheProvider.get());
  }
}
