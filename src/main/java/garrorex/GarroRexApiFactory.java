package garrorex;

import br.com.miretec.garrorex.data.api.GarroRexApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies GarroRexApi by passing the current Retrofit from the provider to
 * GarroRexModule on each get().
 */
public final class GarroRexApiFactory implements Factory<GarroRexApi> {
  private final Provider<Retrofit> retrofitProvider;

  public GarroRexApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GarroRexApi get() {
    return provideGarroRexApi(retrofitProvider.get());
  }

  public static GarroRexApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new GarroRexApiFactory(retrofitProvider);
  }

  /** Proxies {@link GarroRexModule#provideGarroRexApi(Retrofit)}. */
  public static GarroRexApi provideGarroRexApi(Retrofit retrofit) {
    // The module result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it reaches callers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(GarroRexModule.INSTANCE.provideGarroRexApi(retrofit));
  }
}
