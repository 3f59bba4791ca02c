/*
 * Dagger factory that builds a DiscoveryPageApi from a Retrofit instance taken from the injected
 * provider each time get runs. create only wraps the provider. The static provideDiscoveryPageApi
 * does the actual build through DiscoveryPageApiProvider.createDiscoveryPageApi, so it can also be
 * called with any Retrofit the caller already holds.
 */
package app.discovery.api;

import br.com.miretec.discovery.page.data.datasource.remote.service.DiscoveryPageApi;

import retrofit2.Retrofit;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoveryPageApiProvider2 implements Factory<DiscoveryPageApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DiscoveryPageApiProvider2(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscoveryPageApi get() {
    // The Retrofit provider is queried on every call, so whether each API shares one Retrofit
    // depends on that provider's scope.
    return provideDiscoveryPageApi(retrofitProvider.get());
  }

  public static DiscoveryPageApiProvider2 create(Provider<Retrofit> retrofitProvider) {
    return new DiscoveryPageApiProvider2(retrofitProvider);
  }

  /**
   * The created API goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static DiscoveryPageApi provideDiscoveryPageApi(Retrofit retrofit) {
    // A null result from createDiscoveryPageApi makes this throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(DiscoveryPageApiProvider.createDiscoveryPageApi(retrofit));
  }
}
