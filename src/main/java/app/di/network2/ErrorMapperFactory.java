package app.di.network2;

import app.webservice.config.NetworkConfig;

import y63.a_2;

import z53.e_2;

/**
 * Builds an EtagRemovalInterceptor per get() from the NetworkConfig the provider returns then;
 * resolverProvider holds that config.
 */
public final class ErrorMapperFactory implements e_2<EtagRemovalInterceptor> {
  private final a_2<NetworkConfig> resolverProvider;

  public ErrorMapperFactory(a_2<NetworkConfig> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  public static ErrorMapperFactory of(a_2<NetworkConfig> resolverProvider) {
    return new ErrorMapperFactory(resolverProvider);
  }

  /**
   * Direct path for callers already holding a NetworkConfig.
   */
  public static EtagRemovalInterceptor create(NetworkConfig networkConfig) {
    return new EtagRemovalInterceptor(networkConfig);
  }

  @Override
  public EtagRemovalInterceptor get() {
    return create(resolverProvider.get());
  }
}
