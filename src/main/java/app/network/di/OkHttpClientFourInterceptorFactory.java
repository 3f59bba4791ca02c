/*
 * Assembles an OkHttpClient through OkHttpClientModule.createProactiveClient from a
 * HttpClientBuilderFactory, five Interceptor values and a Cache, with no Authenticator input.
 * get() resolves each of the seven providers once and delegates to the static provideOkHttpClient.
 * That method throws through checkNotNullFromProvides if the module yields null.
 */
package app.network.di;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpClientFourInterceptorFactory implements Factory<OkHttpClient> {
  /**
   * One provider per module argument. The fifth interceptor provider is stored after
   * cacheProvider, matching the order in which createProactiveClient is called below.
   */
  private final Provider<HttpClientBuilderFactory> configProvider;
  private final Provider<Interceptor> firstInterceptorProvider;
  private final Provider<Interceptor> secondInterceptorProvider;
  private final Provider<Interceptor> thirdInterceptorProvider;
  private final Provider<Interceptor> fourthInterceptorProvider;
  private final Provider<Cache> cacheProvider;
  private final Provider<Interceptor> fifthInterceptorProvider;

  /**
   * The Interceptor parameters all share one type, so only their position tells them apart. A
   * caller that passes them in another order still compiles but hands the module different
   * arguments in each slot.
   */
  public OkHttpClientFourInterceptorFactory(
      Provider<HttpClientBuilderFactory> configProvider, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider, Provider<Interceptor> thirdInterceptorProvider, Provider<Interceptor> fourthInterceptorProvider, Provider<Cache> cacheProvider, Provider<Interceptor> fifthInterceptorProvider) {
    this.configProvider = configProvider;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
    this.fourthInterceptorProvider = fourthInterceptorProvider;
    this.cacheProvider = cacheProvider;
    this.fifthInterceptorProvider = fifthInterceptorProvider;
  }

  public static OkHttpClientFourInterceptorFactory create(
      Provider<HttpClientBuilderFactory> configProvider, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider, Provider<Interceptor> thirdInterceptorProvider, Provider<Interceptor> fourthInterceptorProvider, Provider<Cache> cacheProvider, Provider<Interceptor> fifthInterceptorProvider) {
    return new OkHttpClientFourInterceptorFactory(configProvider, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider, fourthInterceptorProvider, cacheProvider, fifthInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpClientBuilderFactory config,
      Interceptor firstInterceptor, Interceptor secondInterceptor, Interceptor thirdInterceptor,
      Interceptor fourthInterceptor, Cache cache, Interceptor fifthInterceptor) {
    return Preconditions.checkNotNullFromProvides(OkHttpClientModule.INSTANCE.createProactiveClient(config, firstInterceptor, secondInterceptor, thirdInterceptor, fourthInterceptor, cache, fifthInterceptor));
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves all providers afresh, left to right, so a provider that creates new
    // objects yields a new set of client inputs on every get().
    return provideOkHttpClient(configProvider.get(), firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get(), fourthInterceptorProvider.get(), cacheProvider.get(), fifthInterceptorProvider.get());
  }
}
