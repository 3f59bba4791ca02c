package garrorex;

import br.com.miretec.garrorex.data.api.GarroRexLatamApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Supplies GarroRexLatamApi by passing the current Retrofit from the provider to
 * GarroRexLatamModule on each get().
 */
public final class LatamApiFactory implements Factory<GarroRexLatamApi> {
  private final Provider<Retrofit> retrofitProvider;

  public LatamApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GarroRexLatamApi get() {
    return provideGarroRexLatamApi(retrofitProvider.get());
  }

  public static LatamApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new LatamApiFactory(retrofitProvider);
  }

  /** Proxies {@link GarroRexLatamModule#provideGarroRexLatamApi(Retrofit)}. */
  public static GarroRexLatamApi provideGarroRexLatamApi(Retrofit retrofit) {
    // The module result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it reaches callers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(GarroRexLatamModule.INSTANCE.provideGarroRexLatamApi(retrofit));
  }
}
