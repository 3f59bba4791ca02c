/*
 * Builds a Retrofit instance through RetrofitProvider.retrofitForAppInfoNoRetry from an
 * AppInfoProvider, an OkHttpClient, a Moshi, a BuildCheck and a single CallAdapter.Factory. The
 * Providers are stored at construction and resolved only inside get, in parameter order. The
 * values then go to provideRetrofit, which delegates to the module and rejects a null result.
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

public final class RetrofitFactory implements Factory<Retrofit> {
  private final Provider<AppInfoProvider> appInfoProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  private final Provider<BuildCheck> buildCheckProvider;

  /**
   * This is the only call adapter factory here; most of the other Retrofit factories in this
   * package take two.
   */
  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public RetrofitFactory(Provider<AppInfoProvider> appInfoProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider, Provider<BuildCheck> buildCheckProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.appInfoProvider = appInfoProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.buildCheckProvider = buildCheckProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  public static RetrofitFactory create(Provider<AppInfoProvider> appInfoProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider, Provider<BuildCheck> buildCheckProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new RetrofitFactory(appInfoProvider, okHttpClientProvider, moshiProvider, buildCheckProvider, callAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit(AppInfoProvider appInfoProvider, OkHttpClient okHttpClient, com.squareup.moshi.Moshi moshi, BuildCheck buildCheck, CallAdapter.Factory callAdapterFactory) {
    // Arguments are forwarded in the module's order, with BuildCheck before the call adapter
    // factory. A null Retrofit from the module throws a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(RetrofitProvider.INSTANCE.retrofitForAppInfoNoRetry(appInfoProvider, okHttpClient, moshi, buildCheck, callAdapterFactory));
  }

  @Override
  public Retrofit get() {
    // Every call resolves all five Providers afresh and calls the module again, so this class
    // never caches the Retrofit it returns.
    return provideRetrofit(appInfoProvider.get(), okHttpClientProvider.get(), moshiProvider.get(), buildCheckProvider.get(), callAdapterFactoryProvider.get());
  }
}
