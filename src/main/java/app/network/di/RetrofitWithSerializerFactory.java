/*
 * Builds a Retrofit instance through RetrofitProvider.retrofitForAppInfoMain from an
 * AppInfoProvider, an OkHttpClient, a Moshi, a single CallAdapter.Factory and a BuildCheck. The
 * Providers are stored at construction and resolved in parameter order inside get. provideRetrofit
 * then delegates to the module and rejects a null result.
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

public final class RetrofitWithSerializerFactory implements Factory<Retrofit> {
  private final Provider<AppInfoProvider> appInfoProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  /**
   * Here the call adapter factory comes before the BuildCheck, the reverse of RetrofitFactory's
   * order. The constructor, create and provideRetrofit all keep this order.
   */
  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<BuildCheck> buildCheckProvider;

  public RetrofitWithSerializerFactory(Provider<AppInfoProvider> appInfoProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<BuildCheck> buildCheckProvider) {
    this.appInfoProvider = appInfoProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.buildCheckProvider = buildCheckProvider;
  }

  public static RetrofitWithSerializerFactory create(Provider<AppInfoProvider> appInfoProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<BuildCheck> buildCheckProvider) {
    return new RetrofitWithSerializerFactory(appInfoProvider, okHttpClientProvider, moshiProvider, callAdapterFactoryProvider, buildCheckProvider);
  }

  public static Retrofit provideRetrofit(AppInfoProvider appInfoProvider, OkHttpClient okHttpClient, com.squareup.moshi.Moshi moshi, CallAdapter.Factory callAdapterFactory, BuildCheck buildCheck) {
    // The argument order must match retrofitForAppInfoMain, call adapter factory then BuildCheck.
    // A null Retrofit from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RetrofitProvider.INSTANCE.retrofitForAppInfoMain(appInfoProvider, okHttpClient, moshi, callAdapterFactory, buildCheck));
  }

  @Override
  public Retrofit get() {
    // Every call resolves all five Providers afresh and calls the module again.
    return provideRetrofit(appInfoProvider.get(), okHttpClientProvider.get(), moshiProvider.get(), callAdapterFactoryProvider.get(), buildCheckProvider.get());
  }
}
