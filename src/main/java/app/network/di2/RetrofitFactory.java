/*
 * Dagger factory that assembles a Retrofit instance from five injected dependencies: a debug
 * configuration, an OkHttpClient, a Moshi instance, a BuildCheck and a call adapter factory. get
 * resolves every provider in that order and passes the values to provideRetrofit, which delegates
 * to NetworkModule.provideRetrofit and rejects a null result. create only wraps the providers and
 * does not resolve them.
 */
package app.network.di2;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import app.build.BuildCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final javax.inject.Provider<app.debug.DebugConfig> settingsProvider;

  private final javax.inject.Provider<OkHttpClient> clientProvider;

  private final javax.inject.Provider<Moshi> moshiProvider;

  private final javax.inject.Provider<BuildCheck> adapterProvider;

  private final javax.inject.Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public RetrofitFactory(javax.inject.Provider<app.debug.DebugConfig> settingsProvider,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<Moshi> moshiProvider,
      javax.inject.Provider<BuildCheck> adapterProvider,
      javax.inject.Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
    this.adapterProvider = adapterProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are resolved on each get call, in argument order; whether each one yields a
    // shared or a new instance depends on its own binding.
    return provideRetrofit(settingsProvider.get(), clientProvider.get(), moshiProvider.get(),
        adapterProvider.get(), callAdapterFactoryProvider.get());
  }

  public static RetrofitFactory create(javax.inject.Provider<app.debug.DebugConfig> settingsProvider,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<Moshi> moshiProvider,
      javax.inject.Provider<BuildCheck> adapterProvider,
      javax.inject.Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    // No provider is called here, so creating the factory costs nothing until get runs.
    return new RetrofitFactory(settingsProvider, clientProvider, moshiProvider, adapterProvider, callAdapterFactoryProvider);
  }

  public static Retrofit provideRetrofit(app.debug.DebugConfig settings, OkHttpClient client, Moshi moshi,
      BuildCheck buildCheck, CallAdapter.Factory callAdapterFactory) {
    // A null return from the module method raises an exception here instead of reaching the code
    // that injects Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(settings, client, moshi, buildCheck, callAdapterFactory));
  }
}
