/*
 * Provides a Retrofit from a DebugConfig, an OkHttpClient, a Moshi, a BuildCheck and two
 * CallAdapter.Factory values via RetrofitProvider.retrofitForDebugConfig. It differs from the
 * AppInfoProvider-based Retrofit factories in this package only in that first input and in the
 * module method. get() resolves all inputs per call and defers to the static provideRetrofit,
 * which throws if the module returns null.
 */
package app.network.di;

import app.build.BuildCheck;
import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import javax.inject.Provider;
import app.debug.DebugConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitFactoryB implements Factory<Retrofit> {
  /**
   * Supplies a DebugConfig, not an AppInfoProvider, as the first argument of
   * retrofitForDebugConfig.
   */
  private final Provider<DebugConfig> baseUrlProvider;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<Moshi> moshiProvider;
  private final Provider<BuildCheck> callFactoryProvider;
  /**
   * These are two providers of the same CallAdapter.Factory type. The binding must wire them in
   * constructor order, because swapping them still compiles.
   */
  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;
  private final Provider<CallAdapter.Factory> secondCallAdapterFactoryProvider;

  public RetrofitFactoryB(
      Provider<DebugConfig> baseUrlProvider, Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider, Provider<BuildCheck> callFactoryProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<CallAdapter.Factory> secondCallAdapterFactoryProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.callFactoryProvider = callFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.secondCallAdapterFactoryProvider = secondCallAdapterFactoryProvider;
  }

  public static RetrofitFactoryB create(Provider<DebugConfig> baseUrlProvider,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider,
      Provider<BuildCheck> callFactoryProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider, Provider<CallAdapter.Factory> secondCallAdapterFactoryProvider) {
    return new RetrofitFactoryB(baseUrlProvider, clientProvider, moshiProvider, callFactoryProvider, callAdapterFactoryProvider, secondCallAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit(DebugConfig baseUrl, OkHttpClient client, Moshi moshi,
      BuildCheck callFactory, CallAdapter.Factory callAdapterFactory, CallAdapter.Factory secondCallAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(RetrofitProvider.INSTANCE.retrofitForDebugConfig(baseUrl, client, moshi, callFactory, callAdapterFactory, secondCallAdapterFactory));
  }

  @Override
  public Retrofit get() {
    // Each get() queries every provider once, in order, so the OkHttpClient and Moshi used depend
    // on how those bindings are scoped.
    return provideRetrofit(baseUrlProvider.get(), clientProvider.get(), moshiProvider.get(), callFactoryProvider.get(), callAdapterFactoryProvider.get(), secondCallAdapterFactoryProvider.get());
  }
}
