/*
 * Produces an OkHttpClient by giving a HttpClientBuilderFactory and three interceptors to
 * OkHttpClientModule.createGzipRequestClient. It takes no Cache or Authenticator input. get()
 * resolves the four providers on each call and passes them to the static provideOkHttpClient,
 * which rejects a null module result.
 */
package app.network.di;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpClientThreeInterceptorFactory implements Factory<OkHttpClient> {
  private final Provider<HttpClientBuilderFactory> configProvider;
  private final Provider<Interceptor> firstInterceptorProvider;
  private final Provider<Interceptor> secondInterceptorProvider;
  private final Provider<Interceptor> thirdInterceptorProvider;

  /**
   * The three interceptor providers share one type, so their positions alone decide which slot of
   * createGzipRequestClient each one fills.
   */
  public OkHttpClientThreeInterceptorFactory(
      Provider<HttpClientBuilderFactory> configProvider, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider, Provider<Interceptor> thirdInterceptorProvider) {
    this.configProvider = configProvider;
    this.firstInterceptorProvider = firstInterceptorProvider;
    this.secondInterceptorProvider = secondInterceptorProvider;
    this.thirdInterceptorProvider = thirdInterceptorProvider;
  }

  public static OkHttpClientThreeInterceptorFactory create(
      Provider<HttpClientBuilderFactory> configProvider, Provider<Interceptor> firstInterceptorProvider, Provider<Interceptor> secondInterceptorProvider, Provider<Interceptor> thirdInterceptorProvider) {
    return new OkHttpClientThreeInterceptorFactory(configProvider, firstInterceptorProvider, secondInterceptorProvider, thirdInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpClientBuilderFactory config,
      Interceptor firstInterceptor, Interceptor secondInterceptor, Interceptor thirdInterceptor) {
    return Preconditions.checkNotNullFromProvides(OkHttpClientModule.INSTANCE.createGzipRequestClient(config, firstInterceptor, secondInterceptor, thirdInterceptor));
  }

  @Override
  public OkHttpClient get() {
    // Providers are queried in argument order on each call. The factory keeps no result, so
    // repeated calls build the client again through the module.
    return provideOkHttpClient(configProvider.get(), firstInterceptorProvider.get(), secondInterceptorProvider.get(), thirdInterceptorProvider.get());
  }
}
