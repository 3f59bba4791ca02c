package app.network.di;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Takes five interceptors, but the fifth comes after the cache and authenticator in the parameter
 * list rather than after the fourth interceptor.
 */
public final class OkHttpClientFiveInterceptorFactory implements e_2<OkHttpClient> {
  private final a_2<HttpClientBuilderFactory> configProvider;
  private final a_2<Interceptor> firstInterceptorProvider;
  private final a_2<Interceptor> secondInterceptorProvider;
  private final a_2<Interceptor> thirdInterceptorProvider;
  private final a_2<Interceptor> fourthInterceptorProvider;
  private final a_2<Cache> cacheProvider;
  private final a_2<Authenticator> authenticatorProvider;
  /**
   * This field is declared last, after authenticatorProvider, to match the constructor and module
   * parameter order. It is not grouped with the other interceptors.
   */
  private final a_2<Interceptor> fifthInterceptorProvider;

  public OkHttpClientFiveInterceptorFactory(
      a_2<HttpClientBuilderFactory> configProvider, a_2<Interceptor> firstInterceptorProvider, a_2<Interceptor> secondInterceptorProvider, a_2<Interceptor> thirdInterceptorProvider, a_2<Interceptor> fourthInterceptorProvider, a_2<Cache> cacheProvider, a_2<Authenticator> authenticatorProvider, a_2<Interceptor> fifthInterceptorProvider) {
    this.configProvider = configProvider;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
    this.fourthInterceptorProvider = fourthInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.fifthInterceptorProvider = fifthInterceptorProvider;
  }

  public static OkHttpClientFiveInterceptorFactory create(
      a_2<HttpClientBuilderFactory> configProvider, a_2<Interceptor> firstInterceptorProvider, a_2<Interceptor> secondInterceptorProvider, a_2<Interceptor> thirdInterceptorProvider, a_2<Interceptor> fourthInterceptorProvider, a_2<Cache> cacheProvider, a_2<Authenticator> authenticatorProvider, a_2<Interceptor> fifthInterceptorProvider) {
    return new OkHttpClientFiveInterceptorFactory(configProvider, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, fourthInterceptorProvider, cacheProvider, authenticatorProvider, fifthInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpClientBuilderFactory config,
      Interceptor firstInterceptor, Interceptor secondInterceptor, Interceptor thirdInterceptor,
      Interceptor fourthInterceptor, Cache cache, Authenticator authenticator,
      Interceptor fifthInterceptor) {
    // createRefreshingClient receives the arguments in this exact order. Because every interceptor
    // has the same type, a reordering would compile and still wire the chain differently.
    return Preconditions.checkNotNullFromProvides(OkHttpClientModule.INSTANCE.createRefreshingClient(config, firstInterceptor, secondInterceptor, thirdInterceptor, fourthInterceptor, cache, authenticator, fifthInterceptor));
  }

  @Override
  public OkHttpClient get() {
    // Eight providers are read per call, in the same position order as the constructor arguments.
    return provideOkHttpClient(configProvider.get(), firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get(), fourthInterceptorProvider.get(), cacheProvider.get(), authenticatorProvider.get(), fifthInterceptorProvider.get());
  }
}
