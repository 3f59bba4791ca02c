/*
 * Builds a Retrofit instance through RetrofitProvider.retrofitForAppInfoRetryable, passing an
 * AppInfoProvider, an OkHttpClient, a Moshi, a BuildCheck and two CallAdapter.Factory values. The
 * Providers are kept until get, which resolves them in parameter order and calls provideRetrofit.
 * That static method does the delegation and throws if the module returns null.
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

public final class RetrofitWithAdapterAltFactory implements Factory<Retrofit> {
  private final Provider<AppInfoProvider> appInfoProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  private final Provider<BuildCheck> buildCheckProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  /**
   * Has the same type as callAdapterFactoryProvider, so only its position tells the two apart.
   * Swapping them at construction still compiles and hands the module the two factories in reverse
   * order.
   */
  private final Provider<CallAdapter.Factory> secondCallAdapterFactoryProvider;

  public RetrofitWithAdapterAltFactory(Provider<AppInfoProvider> appInfoProvider,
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

  public static RetrofitWithAdapterAltFactory create(Provider<AppInfoProvider> appInfoProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<com.squareup.moshi.Moshi> moshiProvider, Provider<BuildCheck> buildCheckProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<CallAdapter.Factory> secondCallAdapterFactoryProvider) {
    return new RetrofitWithAdapterAltFactory(appInfoProvider, okHttpClientProvider, moshiProvider, buildCheckProvider, callAdapterFactoryProvider, secondCallAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit(AppInfoProvider appInfoProvider, OkHttpClient okHttpClient, com.squareup.moshi.Moshi moshi, BuildCheck buildCheck, CallAdapter.Factory callAdapterFactory, CallAdapter.Factory secondCallAdapterFactory) {
    // Both call adapter factories are forwarded in the order received, first then second, with no
    // reordering or merging here. A null Retrofit from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RetrofitProvider.INSTANCE.retrofitForAppInfoRetryable(appInfoProvider, okHttpClient, moshi, buildCheck, callAdapterFactory, secondCallAdapterFactory));
  }

  @Override
  public Retrofit get() {
    // The first call adapter Provider is resolved before the second, and each get call resolves
    // all six Providers again.
    return provideRetrofit(appInfoProvider.get(), okHttpClientProvider.get(), moshiProvider.get(), buildCheckProvider.get(), callAdapterFactoryProvider.get(), secondCallAdapterFactoryProvider.get());
  }
}
