/*
 * Builds a Retrofit instance through RetrofitProvider.retrofitForAdditionalUrl using an
 * AppInfoProvider, an OkHttpClient, a Moshi, a BuildCheck and two CallAdapter.Factory values. The
 * six Providers are held from construction and asked for their values only inside get, in
 * parameter order. provideRetrofit then calls the module and throws if it returns null.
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

public final class RetrofitWithAdaptersFactory implements Factory<Retrofit> {
  private final Provider<AppInfoProvider> appInfoProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  private final Provider<BuildCheck> buildCheckProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  /**
   * Same type as callAdapterFactoryProvider, so the pair is distinguished only by argument
   * position. Passing them the other way round compiles and reverses the factories the module
   * gets.
   */
  private final Provider<CallAdapter.Factory> secondCallAdapterFactoryProvider;

  public RetrofitWithAdaptersFactory(Provider<AppInfoProvider> appInfoProvider,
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

  public static RetrofitWithAdaptersFactory create(Provider<AppInfoProvider> appInfoProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider, Provider<BuildCheck> buildCheckProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<CallAdapter.Factory> secondCallAdapterFactoryProvider) {
    return new RetrofitWithAdaptersFactory(appInfoProvider, okHttpClientProvider, moshiProvider, buildCheckProvider, callAdapterFactoryProvider, secondCallAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit(AppInfoProvider appInfoProvider, OkHttpClient okHttpClient, com.squareup.moshi.Moshi moshi, BuildCheck buildCheck, CallAdapter.Factory callAdapterFactory, CallAdapter.Factory secondCallAdapterFactory) {
    // Both call adapter factories are handed on in the order given, with no reordering or merging.
    // A null Retrofit from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RetrofitProvider.INSTANCE.retrofitForAdditionalUrl(appInfoProvider, okHttpClient, moshi, buildCheck, callAdapterFactory, secondCallAdapterFactory));
  }

  @Override
  public Retrofit get() {
    // Each call resolves all six Providers, the first call adapter Provider before the second, and
    // calls the module anew.
    return provideRetrofit(appInfoProvider.get(), okHttpClientProvider.get(), moshiProvider.get(), buildCheckProvider.get(), callAdapterFactoryProvider.get(), secondCallAdapterFactoryProvider.get());
  }
}
