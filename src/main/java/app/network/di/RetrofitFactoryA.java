package app.network.di;

import app.build.BuildCheck;
import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import y63.a_2;
import appinfo.AppInfoProvider;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Builds a Retrofit whose first argument comes from AppInfoProvider, via retrofitForAppInfo.
 */
public final class RetrofitFactoryA implements e_2<Retrofit> {
  private final a_2<AppInfoProvider> baseUrlProvider;
  private final a_2<OkHttpClient> clientProvider;
  private final a_2<Moshi> moshiProvider;
  private final a_2<BuildCheck> callFactoryProvider;
  private final a_2<CallAdapter.Factory> callAdapterFactoryProvider;
  /**
   * The two CallAdapter.Factory providers share a type, so their order is fixed only by position.
   */
  private final a_2<CallAdapter.Factory> secondCallAdapterFactoryProvider;

  public RetrofitFactoryA(a_2<AppInfoProvider> baseUrlProvider,
      a_2<OkHttpClient> clientProvider, a_2<Moshi> moshiProvider,
      a_2<BuildCheck> callFactoryProvider, a_2<CallAdapter.Factory> callAdapterFactoryProvider, a_2<CallAdapter.Factory> secondCallAdapterFactoryProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.callFactoryProvider = callFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.secondCallAdapterFactoryProvider = secondCallAdapterFactoryProvider;
  }

  public static RetrofitFactoryA create(a_2<AppInfoProvider> baseUrlProvider,
      a_2<OkHttpClient> clientProvider, a_2<Moshi> moshiProvider,
      a_2<BuildCheck> callFactoryProvider, a_2<CallAdapter.Factory> callAdapterFactoryProvider, a_2<CallAdapter.Factory> secondCallAdapterFactoryProvider) {
    return new RetrofitFactoryA(baseUrlProvider, clientProvider, moshiProvider, callFactoryProvider, callAdapterFactoryProvider, secondCallAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit(AppInfoProvider baseUrl, OkHttpClient client, Moshi moshi,
      BuildCheck callFactory, CallAdapter.Factory callAdapterFactory, CallAdapter.Factory secondCallAdapterFactory) {
    // Argument order must match retrofitForAppInfo. Swapping the two call adapter factories
    // compiles, but any precedence between them then depends on that order.
    return Preconditions.checkNotNullFromProvides(RetrofitProvider.INSTANCE.retrofitForAppInfo(baseUrl, client, moshi, callFactory, callAdapterFactory, secondCallAdapterFactory));
  }

  @Override
  public Retrofit get() {
    // Each provider is read per call, and this class adds no scoping.
    return provideRetrofit(baseUrlProvider.get(), clientProvider.get(), moshiProvider.get(), callFactoryProvider.get(), callAdapterFactoryProvider.get(), secondCallAdapterFactoryProvider.get());
  }
}
