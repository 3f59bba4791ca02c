package app.network.di;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Despite the name, this takes five interceptors. It has no authenticator, and the fifth
 * interceptor follows the cache.
 */
public final class OkHttpClientFourInterceptorFactory implements e_2<OkHttpClient> {
  private final a_2<HttpClientBuilderFactory> configProvider;
  private final a_2<Interceptor> firstInterceptorProvider;
  private final a_2<Interceptor> secondInterceptorProvider;
  private final a_2<Interceptor> thirdInterceptorProvider;
  private final a_2<Interceptor> fourthInterceptorProvider;
  private final a_2<Cache> cacheProvider;
  private final a_2<Interceptor> fifthInterceptorProvider;

  public OkHttpClientFourInterceptorFactory(
      a_2<HttpClientBuilderFactory> configProvider, a_2<Interceptor> firstInterceptorProvider, a_2<Interceptor> secondInterceptorProvider, a_2<Interceptor> thirdInterceptorProvider, a_2<Interceptor> fourthInterceptorProvider, a_2<Cache> cacheProvider, a_2<Interceptor> fifthInterceptorProvider) {
    this.configProvider = configProvider;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
    this.fourthInterceptorProvider = fourthInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.fifthInterceptorProvider = fifthInterceptorProvider;
  }

  public static OkHttpClientFourInterceptorFactory create(
      a_2<HttpClientBuilderFactory> configProvider, a_2<Interceptor> firstInterceptorProvider, a_2<Interceptor> secondInterceptorProvider, a_2<Interceptor> thirdInterceptorProvider, a_2<Interceptor> fourthInterceptorProvider, a_2<Cache> cacheProvider, a_2<Interceptor> fifthInterceptorProvider) {
    return new OkHttpClientFourInterceptorFactory(configProvider, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, fourthInterceptorProvider, cacheProvider, fifthInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpClientBuilderFactory config,
      Interceptor firstInterceptor, Interceptor secondInterceptor, Interceptor thirdInterceptor,
      Interceptor fourthInterceptor, Cache cache, Interceptor fifthInterceptor) {
    // The order of the seven arguments must match createProactiveClient. Only the Cache position
    // is checked by the compiler.
    return Preconditions.checkNotNullFromProvides(OkHttpClientModule.INSTANCE.createProactiveClient(config, firstInterceptor, secondInterceptor, thirdInterceptor, fourthInterceptor, cache, fifthInterceptor));
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(configProvider.get(), firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get(), fourthInterceptorProvider.get(), cacheProvider.get(), fifthInterceptorProvider.get());
  }
}
