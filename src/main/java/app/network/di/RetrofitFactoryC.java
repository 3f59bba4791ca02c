/*
 * Builds a Retrofit by forwarding an AppInfoProvider, an OkHttpClient, a Moshi, a BuildCheck and
 * two CallAdapter.Factory values to RetrofitProvider.retrofitForAlternateUrl. Its inputs have the
 * same types as those of RetrofitFactoryA, so the two differ only in which RetrofitProvider method
 * receives them. get() resolves the providers on every call and delegates to the static
 * provideRetrofit, whose result must pass a not-null check.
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

public final class RetrofitFactoryC implements Factory<Retrofit> {
  private final Provider<AppInfoProvider> baseUrlProvider;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Moshi> moshiProvider;
  /**
   * Provides the BuildCheck that becomes the fourth module argument.
   */
  private final Provider<BuildCheck> callFactoryProvider;
  /**
   * First of two CallAdapter.Factory providers, passed ahead of the second. Because the types
   * match, order is the only thing that tells them apart.
   */
  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;
  private final Provider<CallAdapter.Factory> secondCallAdapterFactoryProvider;

  public RetrofitFactoryC(Provider<AppInfoProvider> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider,
      Provider<BuildCheck> callFactoryProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<CallAdapter.Factory> secondCallAdapterFactoryProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.callFactoryProvider = callFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.secondCallAdapterFactoryProvider = secondCallAdapterFactoryProvider;
  }

  public static RetrofitFactoryC create(Provider<AppInfoProvider> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider,
      Provider<BuildCheck> callFactoryProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<CallAdapter.Factory> secondCallAdapterFactoryProvider) {
    return new RetrofitFactoryC(baseUrlProvider, clientProvider, moshiProvider, callFactoryProvider, callAdapterFactoryProvider, secondCallAdapterFactoryProvider);
  }

  /**
   * Callable without an instance. The arguments go to retrofitForAlternateUrl unchanged and in the
   * same order.
   */
  public static Retrofit provideRetrofit(AppInfoProvider baseUrl, OkHttpClient client, Moshi moshi,
      BuildCheck callFactory, CallAdapter.Factory callAdapterFactory, CallAdapter.Factory secondCallAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(RetrofitProvider.INSTANCE.retrofitForAlternateUrl(baseUrl, client, moshi, callFactory, callAdapterFactory, secondCallAdapterFactory));
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(baseUrlProvider.get(), clientProvider.get(), moshiProvider.get(), callFactoryProvider.get(), callAdapterFactoryProvider.get(), secondCallAdapterFactoryProvider.get());
  }
}
