/*
 * Assembles an OkHttpClient from a HttpClientBuilderFactory, five interceptors, a Cache and an
 * Authenticator by passing them to OkHttpClientModule.createRefreshingClient. The instance stores
 * one provider per input. On each get() it resolves all eight and forwards them to the static
 * provideOkHttpClient, which null-checks the module result. Nothing is cached here, so every get()
 * reaches the module again with whatever the providers return at that moment.
 */
package app.network.di;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpClientFiveInterceptorFactory implements Factory<OkHttpClient> {
  /**
   * Fields follow the constructor parameter order, which puts the fifth interceptor last, after
   * the cache and authenticator providers.
   */
  private final Provider<HttpClientBuilderFactory> configProvider;
  private final Provider<Interceptor> firstInterceptorProvider;
  private final Provider<Interceptor> secondInterceptorProvider;
  private final Provider<Interceptor> thirdInterceptorProvider;
  private final Provider<Interceptor> fourthInterceptorProvider;
  private final Provider<Cache> cacheProvider;
  private final Provider<Authenticator> authenticatorProvider;
  private final Provider<Interceptor> fifthInterceptorProvider;

  /**
   * All five interceptor parameters share one type, so the compiler cannot catch two of them being
   * swapped. The binding code must pass the providers in exactly this order.
   */
  public OkHttpClientFiveInterceptorFactory(
      Provider<HttpClientBuilderFactory> configProvider, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider, Provider<Interceptor> thirdInterceptorProvider, Provider<Interceptor> fourthInterceptorProvider, Provider<Cache> cacheProvider, Provider<Authenticator> authenticatorProvider, Provider<Interceptor> fifthInterceptorProvider) {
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
      Provider<HttpClientBuilderFactory> configProvider, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider, Provider<Interceptor> thirdInterceptorProvider, Provider<Interceptor> fourthInterceptorProvider, Provider<Cache> cacheProvider, Provider<Authenticator> authenticatorProvider, Provider<Interceptor> fifthInterceptorProvider) {
    return new OkHttpClientFiveInterceptorFactory(configProvider, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, fourthInterceptorProvider, cacheProvider, authenticatorProvider, fifthInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpClientBuilderFactory config,
      Interceptor firstInterceptor, Interceptor secondInterceptor, Interceptor thirdInterceptor,
      Interceptor fourthInterceptor, Cache cache, Authenticator authenticator,
      Interceptor fifthInterceptor) {
    return Preconditions.checkNotNullFromProvides(OkHttpClientModule.INSTANCE.createRefreshingClient(config, firstInterceptor, secondInterceptor, thirdInterceptor, fourthInterceptor, cache, authenticator, fifthInterceptor));
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. The
    // order here must match provideOkHttpClient, where fifthInterceptor is the last parameter,
    // after authenticator.
    return provideOkHttpClient(configProvider.get(), firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get(), fourthInterceptorProvider.get(), cacheProvider.get(), authenticatorProvider.get(), fifthInterceptorProvider.get());
  }
}
