/*
 * Builds a Retrofit instance through RetrofitProvider.retrofitForSupplementaryUrl from an
 * AppInfoProvider, an OkHttpClient, a Moshi, a BuildCheck and two CallAdapter.Factory values.
 * Construction only stores the six Providers. get resolves them left to right and passes the
 * values to provideRetrofit, which calls the module and turns a null result into a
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

public final class RetrofitWithAdaptersBetaFactory implements Factory<Retrofit> {
  private final Provider<AppInfoProvider> appInfoProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  private final Provider<BuildCheck> buildCheckProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  /**
   * Shares its type with the first call adapter Provider, so the two are told apart only by
   * position. A swap in the constructor or in create compiles without complaint and reverses what
   * the module receives.
   */
  private final Provider<CallAdapter.Factory> secondCallAdapterFactoryProvider;

  public RetrofitWithAdaptersBetaFactory(Provider<AppInfoProvider> appInfoProvider,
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

  public static RetrofitWithAdaptersBetaFactory create(Provider<AppInfoProvider> appInfoProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider, Provider<BuildCheck> buildCheckProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<CallAdapter.Factory> secondCallAdapterFactoryProvider) {
    return new RetrofitWithAdaptersBetaFactory(appInfoProvider, okHttpClientProvider, moshiProvider, buildCheckProvider, callAdapterFactoryProvider, secondCallAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit(AppInfoProvider appInfoProvider, OkHttpClient okHttpClient, com.squareup.moshi.Moshi moshi, BuildCheck buildCheck, CallAdapter.Factory callAdapterFactory, CallAdapter.Factory secondCallAdapterFactory) {
    // The module gets the two call adapter factories unchanged, as first and second; this class
    // neither checks nor combines them. A null Retrofit from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RetrofitProvider.INSTANCE.retrofitForSupplementaryUrl(appInfoProvider, okHttpClient, moshi, buildCheck, callAdapterFactory, secondCallAdapterFactory));
  }

  @Override
  public Retrofit get() {
    // All six Providers are resolved again on each call, the first call adapter Provider before
    // the second, so this class caches no Retrofit.
    return provideRetrofit(appInfoProvider.get(), okHttpClientProvider.get(), moshiProvider.get(), buildCheckProvider.get(), callAdapterFactoryProvider.get(), secondCallAdapterFactoryProvider.get());
  }
}
