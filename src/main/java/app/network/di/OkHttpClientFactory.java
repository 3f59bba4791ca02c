/*
 * Produces the OkHttpClient by handing a HttpClientBuilderFactory, six Interceptors, a Cache and
 * an Authenticator to OkHttpClientModule.createFullClient. Each dependency is held as a Provider
 * and resolved only when get runs, so constructing this factory builds nothing. The static
 * provideOkHttpClient does the actual delegation and the null check. get only feeds it freshly
 * resolved values.
 */
package app.network.di;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Each Provider field matches one parameter of createFullClient. The sixth interceptor comes
   * after the Cache and the Authenticator, not next to the other five.
   */
  private final Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider;

  private final Provider<Interceptor> firstInterceptorProvider;

  private final Provider<Interceptor> secondInterceptorProvider;

  private final Provider<Interceptor> thirdInterceptorProvider;

  private final Provider<Interceptor> fourthInterceptorProvider;

  private final Provider<Interceptor> fifthInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<Interceptor> sixthInterceptorProvider;

  public OkHttpClientFactory(Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<Interceptor> thirdInterceptorProvider,
      Provider<Interceptor> fourthInterceptorProvider,
      Provider<Interceptor> fifthInterceptorProvider, Provider<Cache> cacheProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<Interceptor> sixthInterceptorProvider) {
    this.httpClientBuilderFactoryProvider = httpClientBuilderFactoryProvider;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
    this.fourthInterceptorProvider = fourthInterceptorProvider;
    this.fifthInterceptorProvider = fifthInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.sixthInterceptorProvider = sixthInterceptorProvider;
  }

  /**
   * Takes the same nine Providers in the same order as the constructor. Six of them share the type
   * Provider<Interceptor>, so the compiler cannot catch two of them being swapped.
   */
  public static OkHttpClientFactory create(
      Provider<HttpClientBuilderFactory> httpClientBuilderFactoryProvider,
      Provider<Interceptor> firstInterceptorProvider,
      Provider<Interceptor> secondInterceptorProvider,
      Provider<Interceptor> thirdInterceptorProvider,
      Provider<Interceptor> fourthInterceptorProvider,
      Provider<Interceptor> fifthInterceptorProvider, Provider<Cache> cacheProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<Interceptor> sixthInterceptorProvider) {
    return new OkHttpClientFactory(httpClientBuilderFactoryProvider, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, fourthInterceptorProvider, fifthInterceptorProvider, cacheProvider, authenticatorProvider, sixthInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      HttpClientBuilderFactory httpClientBuilderFactory, Interceptor firstInterceptor,
      Interceptor secondInterceptor, Interceptor thirdInterceptor,
      Interceptor fourthInterceptor, Interceptor fifthInterceptor, Cache cache,
      Authenticator authenticator, Interceptor sixthInterceptor) {
    // The argument order here must match createFullClient exactly. A null client from the module
    // makes checkNotNullFromProvides throw a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(OkHttpClientModule.INSTANCE.createFullClient(httpClientBuilderFactory, firstInterceptor, secondInterceptor, thirdInterceptor, fourthInterceptor, fifthInterceptor, cache, authenticator, sixthInterceptor));
  }

  @Override
  public OkHttpClient get() {
    // All nine Providers are resolved left to right before the module is called: the
    // HttpClientBuilderFactory first and the sixth interceptor last. Nothing is cached between
    // calls.
    return provideOkHttpClient(httpClientBuilderFactoryProvider.get(), firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get(), fourthInterceptorProvider.get(), fifthInterceptorProvider.get(), cacheProvider.get(), authenticatorProvider.get(), sixthInterceptorProvider.get());
  }
}
