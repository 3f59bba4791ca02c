package garrorex;

import br.com.miretec.garrorex.data.api.GarroRexLatamApi;

import retrofit2.Retrofit;

import y63.a_2;

import z53.e_2;

/**
 * Supplies GarroRexLatamApi by passing the current Retrofit from the provider to
 * GarroRexLatamModule on each get().
 */
public final class LatamApiFactory implements e_2<GarroRexLatamApi> {
  private final a_2<Retrofit> retrofitProvider;

  public LatamApiFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GarroRexLatamApi get() {
    return provideGarroRexLatamApi(retrofitProvider.get());
  }

  public static LatamApiFactory create(a_2<Retrofit> retrofitProvider) {
    return new LatamApiFactory(retrofitProvider);
  }

  /** Proxies {@link GarroRexLatamModule#provideGarroRexLatamApi(Retrofit)}. */
  public static GarroRexLatamApi provideGarroRexLatamApi(Retrofit retrofit) {
    // The module result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it reaches callers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(GarroRexLatamModule.INSTANCE.provideGarroRexLatamApi(retrofit));
  }
}
