/*
 * Builds a Retrofit instance through RetrofitProvider.retrofitForAppInfoFallback, passing an
 * AppInfoProvider, an OkHttpClient, a Moshi, a BuildCheck and two CallAdapter.Factory values.
 * Construction only stores the six Providers. get resolves them left to right and forwards the
 * results to provideRetrofit, which delegates to the module and rejects a null result with a
 * NullPointerException.
 */
package app.network.di;

import app.build.BuildCheck;
import appinfo.AppInfoProvider;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitWithInterceptorFactory implements Factory<Retrofit> {
  private final Provider<AppInfoProvider> appInfoProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  private final Provider<BuildCheck> buildCheckProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  /**
   * Has the same type as the first call adapter Provider, so position alone separates them.
   * Exchanging the two at construction compiles and reverses the order in which the module
   * receives them.
   */
  private final Provider<CallAdapter.Factory> secondCallAdapterFactoryProvider;

  public RetrofitWithInterceptorFactory(Provider<AppInfoProvider> appInfoProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider, Provider<BuildCheck> buildCheckProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<CallAdapter.Factory> secondCallAdapterFactoryProvider) {
    this.appInfoProvider = appInfoProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.buildCheckProvider = buildCheckProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.secondCallAdapterFactoryProvider = secondCallAdapterFactoryProvider;
  }

  public static RetrofitWithInterceptorFactory create(Provider<AppInfoProvider> appInfoProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider, Provider<BuildCheck> buildCheckProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<CallAdapter.Factory> secondCallAdapterFactoryProvider) {
    return new RetrofitWithInterceptorFactory(appInfoProvider, okHttpClientProvider, moshiProvider, buildCheckProvider, callAdapterFactoryProvider, secondCallAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit(AppInfoProvider appInfoProvider, OkHttpClient okHttpClient, com.squareup.moshi.Moshi moshi, BuildCheck buildCheck, CallAdapter.Factory callAdapterFactory, CallAdapter.Factory secondCallAdapterFactory) {
    // Forwards both call adapter factories in the order received, as first and second, with no
    // checks or merging here. A null Retrofit from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RetrofitProvider.INSTANCE.retrofitForAppInfoFallback(appInfoProvider, okHttpClient, moshi, buildCheck, callAdapterFactory, secondCallAdapterFactory));
  }

  @Override
  public Retrofit get() {
    // All six Providers are resolved afresh on every call, the first call adapter Provider before
    // the second.
    return provideRetrofit(appInfoProvider.get(), okHttpClientProvider.get(), moshiProvider.get(), buildCheckProvider.get(), callAdapterFactoryProvider.get(), secondCallAdapterFactoryProvider.get());
  }
}
