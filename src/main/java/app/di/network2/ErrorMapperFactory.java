/*
 * Builds an EtagRemovalInterceptor from a NetworkConfig. get() reads the config from
 * resolverProvider each time and returns a new interceptor via create().
 */
package app.di.network2;

import app.webservice.config.NetworkConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ErrorMapperFactory implements Factory<EtagRemovalInterceptor> {
  /**
   * resolverProvider supplies the NetworkConfig handed to the interceptor's constructor.
   */
  private final Provider<NetworkConfig> resolverProvider;

  public ErrorMapperFactory(Provider<NetworkConfig> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  public static ErrorMapperFactory of(Provider<NetworkConfig> resolverProvider) {
    return new ErrorMapperFactory(resolverProvider);
  }

  public static EtagRemovalInterceptor create(NetworkConfig networkConfig) {
    return new EtagRemovalInterceptor(networkConfig);
  }

  @Override
  public EtagRemovalInterceptor get() {
    return create(resolverProvider.get());
  }
}
