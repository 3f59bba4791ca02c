/*
 * Builds FallbackCacheOrderDataSource from three providers: the fallback order cache, an
 * order-detail mapper and the remote config service. Each get() resolves all three in constructor
 * order and builds a new data source. The mapper and config service are asked for typed by their
 * contract types, so the graph's bindings for OrderDetailMapperContract and RemoteConfigService
 * decide the concrete objects passed in.
 */
package br.com.miretec.order.details.data.datasource;

import br.com.miretec.order.details.data.cache.OrderFallbackCache;

import app.auth3.RemoteConfigService;

import app.order2.OrderDetailMapperContract;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FallbackCacheOrderDataSource_Factory implements Factory<FallbackCacheOrderDataSource> {
  /**
   * Typed by OrderFallbackCache, so the graph picks which cache implementation the data source
   * reads from.
   */
  private final Provider<OrderFallbackCache> cacheProvider;

  private final Provider<OrderDetailMapperContract> orderDetailMapperProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public FallbackCacheOrderDataSource_Factory(Provider<OrderFallbackCache> cacheProvider,
      Provider<OrderDetailMapperContract> orderDetailMapperProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.orderDetailMapperProvider = orderDetailMapperProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public FallbackCacheOrderDataSource get() {
    // Providers are resolved in the same order as the constructor parameters: cache, mapper, then
    // remote config.
    return newInstance(cacheProvider.get(), orderDetailMapperProvider.get(), remoteConfigServiceProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static FallbackCacheOrderDataSource_Factory create(
      Provider<OrderFallbackCache> cacheProvider,
      Provider<OrderDetailMapperContract> orderDetailMapperProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new FallbackCacheOrderDataSource_Factory(cacheProvider, orderDetailMapperProvider, remoteConfigServiceProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies, bypassing the providers.
   */
  public static FallbackCacheOrderDataSource newInstance(OrderFallbackCache cache,
      OrderDetailMapperContract orderDetailMapper, RemoteConfigService remoteConfigService) {
    return new FallbackCacheOrderDataSource(cache, orderDetailMapper, remoteConfigService);
  }
}
