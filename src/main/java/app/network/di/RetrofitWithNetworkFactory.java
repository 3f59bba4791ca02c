/*
 * Builds a Retrofit instance through RetrofitProvider.retrofitForDebugConfigAlternate. It takes a
 * DebugConfig where the other Retrofit factories take an AppInfoProvider, plus an OkHttpClient, a
 * Moshi, a BuildCheck and two CallAdapter.Factory values. The six Providers are stored at
 * construction and resolved only in get, in parameter order. provideRetrofit then calls the module
 * and throws if the result is null.
 */
package app.network.di;

import app.build.BuildCheck;
import app.debug.DebugConfig;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitWithNetworkFactory implements Factory<Retrofit> {
  private final Provider<DebugConfig> debugConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  private final Provider<BuildCheck> buildCheckProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  /**
   * Shares its type with callAdapterFactoryProvider, so only position distinguishes the two.
   * Swapping them compiles and reverses the factories passed to the module.
   */
  private final Provider<CallAdapter.Factory> secondCallAdapterFactoryProvider;

  public RetrofitWithNetworkFactory(Provider<DebugConfig> debugConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider, Provider<BuildCheck> buildCheckProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<CallAdapter.Factory> secondCallAdapterFactoryProvider) {
    this.debugConfigProvider = debugConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.buildCheckProvider = buildCheckProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.secondCallAdapterFactoryProvider = secondCallAdapterFactoryProvider;
  }

  public static RetrofitWithNetworkFactory create(Provider<DebugConfig> debugConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider, Provider<BuildCheck> buildCheckProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<CallAdapter.Factory> secondCallAdapterFactoryProvider) {
    return new RetrofitWithNetworkFactory(debugConfigProvider, okHttpClientProvider, moshiProvider, buildCheckProvider, callAdapterFactoryProvider, secondCallAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit(DebugConfig debugConfig, OkHttpClient okHttpClient, com.squareup.moshi.Moshi moshi, BuildCheck buildCheck, CallAdapter.Factory callAdapterFactory, CallAdapter.Factory secondCallAdapterFactory) {
    // DebugConfig takes the first argument slot, and the call adapter factories follow in the
    // order received. A null Retrofit from the module makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RetrofitProvider.INSTANCE.retrofitForDebugConfigAlternate(debugConfig, okHttpClient, moshi, buildCheck, callAdapterFactory, secondCallAdapterFactory));
  }

  @Override
  public Retrofit get() {
    // Each call resolves all six Providers again, starting with the DebugConfig, and calls the
    // module anew.
    return provideRetrofit(debugConfigProvider.get(), okHttpClientProvider.get(), moshiProvider.get(), buildCheckProvider.get(), callAdapterFactoryProvider.get(), secondCallAdapterFactoryProvider.get());
  }
}
