/*
 * Provides a Retrofit by passing an AppInfoProvider, an OkHttpClient, a Moshi, a BuildCheck and
 * two CallAdapter.Factory values to RetrofitProvider.retrofitForAppInfo. get() resolves the six
 * providers on every call and hands them to the static provideRetrofit, which null-checks the
 * module result. The factory itself keeps no Retrofit between calls.
 */
package app.network.di;

import app.build.BuildCheck;
import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import javax.inject.Provider;
import appinfo.AppInfoProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitFactoryA implements Factory<Retrofit> {
  /**
   * Yields the AppInfoProvider that retrofitForAppInfo receives as its first argument.
   */
  private final Provider<AppInfoProvider> baseUrlProvider;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Moshi> moshiProvider;
  /**
   * Yields a BuildCheck, passed as the fourth argument to the module method.
   */
  private final Provider<BuildCheck> callFactoryProvider;
  /**
   * Both call adapter factory providers share one type, so only their order in the constructor and
   * in get() distinguishes them.
   */
  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;
  private final Provider<CallAdapter.Factory> secondCallAdapterFactoryProvider;

  public RetrofitFactoryA(Provider<AppInfoProvider> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider,
      Provider<BuildCheck> callFactoryProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<CallAdapter.Factory> secondCallAdapterFactoryProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.callFactoryProvider = callFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.secondCallAdapterFactoryProvider = secondCallAdapterFactoryProvider;
  }

  public static RetrofitFactoryA create(Provider<AppInfoProvider> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider,
      Provider<BuildCheck> callFactoryProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<CallAdapter.Factory> secondCallAdapterFactoryProvider) {
    return new RetrofitFactoryA(baseUrlProvider, clientProvider, moshiProvider, callFactoryProvider, callAdapterFactoryProvider, secondCallAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit(AppInfoProvider baseUrl, OkHttpClient client, Moshi moshi,
      BuildCheck callFactory, CallAdapter.Factory callAdapterFactory, CallAdapter.Factory secondCallAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(RetrofitProvider.INSTANCE.retrofitForAppInfo(baseUrl, client, moshi, callFactory, callAdapterFactory, secondCallAdapterFactory));
  }

  @Override
  public Retrofit get() {
    // Arguments are resolved left to right. The first and second CallAdapter.Factory providers
    // must stay in this order to reach the matching module parameters.
    return provideRetrofit(baseUrlProvider.get(), clientProvider.get(), moshiProvider.get(), callFactoryProvider.get(), callAdapterFactoryProvider.get(), secondCallAdapterFactoryProvider.get());
  }
}
