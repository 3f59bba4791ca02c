package app.network.di;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Builds a client with no cache or authenticator, using three interceptors, through
 * createGzipRequestClient.
 */
public final class OkHttpClientThreeInterceptorFactory implements e_2<OkHttpClient> {
  private final a_2<HttpClientBuilderFactory> configProvider;
  private final a_2<Interceptor> firstInterceptorProvider;
  private final a_2<Interceptor> secondInterceptorProvider;
  private final a_2<Interceptor> thirdInterceptorProvider;

  public OkHttpClientThreeInterceptorFactory(
      a_2<HttpClientBuilderFactory> configProvider, a_2<Interceptor> firstInterceptorProvider, a_2<Interceptor> secondInterceptorProvider, a_2<Interceptor> thirdInterceptorProvider) {
    this.configProvider = configProvider;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
  }

  public static OkHttpClientThreeInterceptorFactory create(
      a_2<HttpClientBuilderFactory> configProvider, a_2<Interceptor> firstInterceptorProvider, a_2<Interceptor> secondInterceptorProvider, a_2<Interceptor> thirdInterceptorProvider) {
    return new OkHttpClientThreeInterceptorFactory(configProvider, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpClientBuilderFactory config,
      Interceptor firstInterceptor, Interceptor secondInterceptor, Interceptor thirdInterceptor) {
    // All three interceptors have the same type, so only their position decides their role in the
    // module.
    return Preconditions.checkNotNullFromProvides(OkHttpClientModule.INSTANCE.createGzipRequestClient(config, firstInterceptor, secondInterceptor, thirdInterceptor));
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(configProvider.get(), firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get());
  }
}
