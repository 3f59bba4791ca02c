package app.network.di;

import app.build.BuildCheck;
import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import y63.a_2;
import app.debug.DebugConfig;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Like RetrofitFactoryA, but the first argument comes from DebugConfig and the build goes through
 * retrofitForDebugConfig.
 */
public final class RetrofitFactoryB implements e_2<Retrofit> {
  private final a_2<DebugConfig> baseUrlProvider;
  private final a_2<OkHttpClient> clientProvider;
  private final a_2<Moshi> moshiProvider;
  private final a_2<BuildCheck> callFactoryProvider;
  private final a_2<CallAdapter.Factory> callAdapterFactoryProvider;
  /**
   * The two CallAdapter.Factory providers share a type, so the compiler cannot catch a swap
   * between them.
   */
  private final a_2<CallAdapter.Factory> secondCallAdapterFactoryProvider;

  public RetrofitFactoryB(
      a_2<DebugConfig> baseUrlProvider, a_2<OkHttpClient> clientProvider, a_2<Moshi> moshiProvider, a_2<BuildCheck> callFactoryProvider, a_2<CallAdapter.Factory> callAdapterFactoryProvider, a_2<CallAdapter.Factory> secondCallAdapterFactoryProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.callFactoryProvider = callFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.secondCallAdapterFactoryProvider = secondCallAdapterFactoryProvider;
  }

  public static RetrofitFactoryB create(a_2<DebugConfig> baseUrlProvider,
      a_2<OkHttpClient> clientProvider, a_2<Moshi> moshiProvider,
      a_2<BuildCheck> callFactoryProvider, a_2<CallAdapter.Factory> callAdapterFactoryProvider, a_2<CallAdapter.Factory> secondCallAdapterFactoryProvider) {
    return new RetrofitFactoryB(baseUrlProvider, clientProvider, moshiProvider, callFactoryProvider, callAdapterFactoryProvider, secondCallAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit(DebugConfig baseUrl, OkHttpClient client, Moshi moshi,
      BuildCheck callFactory, CallAdapter.Factory callAdapterFactory, CallAdapter.Factory secondCallAdapterFactory) {
    // Only the first argument's type differs from the AppInfoProvider variants. The remaining five
    // arguments are in the same positions.
    return Preconditions.checkNotNullFromProvides(RetrofitProvider.INSTANCE.retrofitForDebugConfig(baseUrl, client, moshi, callFactory, callAdapterFactory, secondCallAdapterFactory));
  }

  @Override
  public Retrofit get() {
    // Every dependency is resolved on each get(), in constructor order.
    return provideRetrofit(baseUrlProvider.get(), clientProvider.get(), moshiProvider.get(), callFactoryProvider.get(), callAdapterFactoryProvider.get(), secondCallAdapterFactoryProvider.get());
  }
}
