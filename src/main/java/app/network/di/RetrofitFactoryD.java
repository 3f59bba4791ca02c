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
 * It has the same inputs as RetrofitFactoryA and RetrofitFactoryC but delegates to
 * retrofitForAppInfoH.
 */
public final class RetrofitFactoryD implements e_2<Retrofit> {
  private final a_2<AppInfoProvider> baseUrlProvider;
  private final a_2<OkHttpClient> clientProvider;
  private final a_2<Moshi> moshiProvider;
  private final a_2<BuildCheck> callFactoryProvider;
  private final a_2<CallAdapter.Factory> callAdapterFactoryProvider;
  private final a_2<CallAdapter.Factory> secondCallAdapterFactoryProvider;

  public RetrofitFactoryD(a_2<AppInfoProvider> baseUrlProvider,
      a_2<OkHttpClient> clientProvider, a_2<Moshi> moshiProvider,
      a_2<BuildCheck> callFactoryProvider, a_2<CallAdapter.Factory> callAdapterFactoryProvider, a_2<CallAdapter.Factory> secondCallAdapterFactoryProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.callFactoryProvider = callFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.secondCallAdapterFactoryProvider = secondCallAdapterFactoryProvider;
  }

  public static RetrofitFactoryD create(a_2<AppInfoProvider> baseUrlProvider,
      a_2<OkHttpClient> clientProvider, a_2<Moshi> moshiProvider,
      a_2<BuildCheck> callFactoryProvider, a_2<CallAdapter.Factory> callAdapterFactoryProvider, a_2<CallAdapter.Factory> secondCallAdapterFactoryProvider) {
    return new RetrofitFactoryD(baseUrlProvider, clientProvider, moshiProvider, callFactoryProvider, callAdapterFactoryProvider, secondCallAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit(AppInfoProvider baseUrl, OkHttpClient client, Moshi moshi,
      BuildCheck callFactory, CallAdapter.Factory callAdapterFactory, CallAdapter.Factory secondCallAdapterFactory) {
    // The argument order must match retrofitForAppInfoH. Swapping the two CallAdapter.Factory
    // arguments would still compile.
    return Preconditions.checkNotNullFromProvides(RetrofitProvider.INSTANCE.retrofitForAuxiliaryUrl(baseUrl, client, moshi, callFactory, callAdapterFactory, secondCallAdapterFactory));
  }

  @Override
  public Retrofit get() {
    // Providers are read in constructor order on every call.
    return provideRetrofit(baseUrlProvider.get(), clientProvider.get(), moshiProvider.get(), callFactoryProvider.get(), callAdapterFactoryProvider.get(), secondCallAdapterFactoryProvider.get());
  }
}
