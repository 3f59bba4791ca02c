/*
 * Exposes to Dagger the API object built by the module's provideNewRelicApi method. The module
 * instance is held directly and reused on every call. A Retrofit is fetched from its provider each
 * time get runs, and the static provideNewRelicApi forwards both values to the module.
 */
package app.newrelic.di;

import br.com.miretec.newrelic.network.NewRelicApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NewRelicApiFactory implements Factory<NewRelicApi> {
  private final NewRelicApiProvider apiModule;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public NewRelicApiFactory(NewRelicApiProvider apiModule,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewRelicApi get() {
    return provideNewRelicApi(apiModule, retrofitProvider.get());
  }

  public static NewRelicApiFactory create(NewRelicApiProvider apiModule,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NewRelicApiFactory(apiModule, retrofitProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so get never hands out a null API.
   */
  public static NewRelicApi provideNewRelicApi(NewRelicApiProvider instance, Retrofit retrofit) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNewRelicApi(retrofit));
  }
}
