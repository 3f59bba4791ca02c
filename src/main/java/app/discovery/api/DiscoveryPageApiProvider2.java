package app.discovery.api;

import br.com.miretec.discovery.page.data.datasource.remote.service.DiscoveryPageApi;

import retrofit2.Retrofit;

import y63.a_2;
import z53.e_2;
import dagger.internal.Preconditions;

/**
 * Builds DiscoveryPageApi from the Retrofit instance supplied when get() is called; no instance is
 * cached here.
 */
public final class DiscoveryPageApiProvider2 implements e_2<DiscoveryPageApi> {
  private final a_2<Retrofit> retrofitProvider;

  public DiscoveryPageApiProvider2(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscoveryPageApi get() {
    return provideDiscoveryPageApi(retrofitProvider.get());
  }

  public static DiscoveryPageApiProvider2 create(a_2<Retrofit> retrofitProvider) {
    return new DiscoveryPageApiProvider2(retrofitProvider);
  }

  /**
   * The created API goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static DiscoveryPageApi provideDiscoveryPageApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DiscoveryPageApiProvider.createDiscoveryPageApi(retrofit));
  }
}
