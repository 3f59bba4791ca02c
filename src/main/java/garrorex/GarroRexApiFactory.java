package garrorex;

import br.com.miretec.garrorex.data.api.GarroRexApi;

import retrofit2.Retrofit;

import y63.a_2;

import z53.e_2;

/**
 * Supplies GarroRexApi by passing the current Retrofit from the provider to
 * GarroRexModule on each get().
 */
public final class GarroRexApiFactory implements e_2<GarroRexApi> {
  private final a_2<Retrofit> retrofitProvider;

  public GarroRexApiFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GarroRexApi get() {
    return provideGarroRexApi(retrofitProvider.get());
  }

  public static GarroRexApiFactory create(a_2<Retrofit> retrofitProvider) {
    return new GarroRexApiFactory(retrofitProvider);
  }

  /** Proxies {@link GarroRexModule#provideGarroRexApi(Retrofit)}. */
  public static GarroRexApi provideGarroRexApi(Retrofit retrofit) {
    // The module result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it reaches callers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(GarroRexModule.INSTANCE.provideGarroRexApi(retrofit));
  }
}
