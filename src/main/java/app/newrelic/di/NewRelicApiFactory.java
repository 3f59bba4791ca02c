package app.newrelic.di;

import br.com.miretec.newrelic.network.NewRelicApi;

import retrofit2.Retrofit;

import z53.e_2;

import dagger.internal.Preconditions;

/**
 * Unlike the other factories, this one delegates creation to a module instance held for its whole
 * lifetime.
 */
public final class NewRelicApiFactory implements e_2<NewRelicApi> {
  private final NewRelicApiProvider apiModule;

  private final y63.a_2<Retrofit> retrofitProvider;

  public NewRelicApiFactory(NewRelicApiProvider apiModule,
      y63.a_2<Retrofit> retrofitProvider) {
    this.apiModule = apiModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewRelicApi get() {
    return provideNewRelicApi(apiModule, retrofitProvider.get());
  }

  public static NewRelicApiFactory create(NewRelicApiProvider apiModule,
      y63.a_2<Retrofit> retrofitProvider) {
    return new NewRelicApiFactory(apiModule, retrofitProvider);
  }

  public static NewRelicApi provideNewRelicApi(NewRelicApiProvider instance, Retrofit retrofit) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNewRelicApi(retrofit));
  }
}
