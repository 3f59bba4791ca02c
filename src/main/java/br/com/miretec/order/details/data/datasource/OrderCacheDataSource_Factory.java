/*
 * Builds OrderCacheDataSource from four providers: the order list cache, the order events cache, a
 * DispatcherProvider and a FallbackOrderDataSource. Each get() resolves all four and passes them,
 * in constructor order, to newInstance. The fallback is asked for by the FallbackOrderDataSource
 * type, so the binding the graph holds for that type decides which fallback this cache data source
 * delegates to.
 */
package br.com.miretec.order.details.data.datasource;

import br.com.miretec.order.details.data.cache.OrderEventsCache;
import br.com.miretec.order.details.data.cache.OrderListCache;

import dispatchers.DispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderCacheDataSource_Factory implements Factory<OrderCacheDataSource> {
  private final Provider<OrderListCache> orderListCacheProvider;

  private final Provider<OrderEventsCache> eventsCacheProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  /**
   * Named fallbackCacheProvider but typed FallbackOrderDataSource; the name is kept through to the
   * constructor argument.
   */
  private final Provider<FallbackOrderDataSource> fallbackCacheProvider;

  public OrderCacheDataSource_Factory(Provider<OrderListCache> orderListCacheProvider,
      Provider<OrderEventsCache> eventsCacheProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<FallbackOrderDataSource> fallbackCacheProvider) {
    this.orderListCacheProvider = orderListCacheProvider;
    this.eventsCacheProvider = eventsCacheProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.fallbackCacheProvider = fallbackCacheProvider;
  }

  @Override
  public OrderCacheDataSource get() {
    // Resolution order is list cache, events cache, dispatchers, then fallback; a provider that
    // throws stops construction before the later ones are asked.
    return newInstance(orderListCacheProvider.get(), eventsCacheProvider.get(), dispatchersProvider.get(), fallbackCacheProvider.get());
  }

  /**
   * Only stores the four providers; nothing is resolved until get().
   */
  public static OrderCacheDataSource_Factory create(
      Provider<OrderListCache> orderListCacheProvider,
      Provider<OrderEventsCache> eventsCacheProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<FallbackOrderDataSource> fallbackCacheProvider) {
    return new OrderCacheDataSource_Factory(orderListCacheProvider, eventsCacheProvider, dispatchersProvider, fallbackCacheProvider);
  }

  /**
   * Lets callers with all four dependencies in hand build the data source without providers.
   */
  public static OrderCacheDataSource newInstance(OrderListCache orderListCache,
      OrderEventsCache eventsCache, DispatcherProvider dispatchers,
      FallbackOrderDataSource fallbackCache) {
    return new OrderCacheDataSource(orderListCache, eventsCache, dispatchers, fallbackCache);
  }
}
