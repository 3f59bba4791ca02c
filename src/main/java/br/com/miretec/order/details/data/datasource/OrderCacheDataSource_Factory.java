package br.com.miretec.order.details.data.datasource;

import br.com.miretec.order.details.data.cache.OrderEventsCache;
import br.com.miretec.order.details.data.cache.OrderListCache;

import dispatchers.DispatcherProvider;

import providers.Provider2;

import app.logging.Factory;

/**
 * Wires the list cache, events cache, dispatchers and a FallbackOrderDataSource; the last is the
 * interface type, so any binding of it may be injected here.
 */
public final class OrderCacheDataSource_Factory implements Factory<OrderCacheDataSource> {
  private final Provider2<OrderListCache> orderListCacheProvider;

  private final Provider2<OrderEventsCache> eventsCacheProvider;

  private final Provider2<DispatcherProvider> dispatchersProvider;

  private final Provider2<FallbackOrderDataSource> fallbackCacheProvider;

  public OrderCacheDataSource_Factory(Provider2<OrderListCache> orderListCacheProvider,
      Provider2<OrderEventsCache> eventsCacheProvider,
      Provider2<DispatcherProvider> dispatchersProvider,
      Provider2<FallbackOrderDataSource> fallbackCacheProvider) {
    this.orderListCacheProvider = orderListCacheProvider;
    this.eventsCacheProvider = eventsCacheProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.fallbackCacheProvider = fallbackCacheProvider;
  }

  @Override
  public OrderCacheDataSource get() {
    // All four providers are resolved on each get(); scoping of the caches depends on how those
    // providers are bound, not on this factory.
    return newInstance(orderListCacheProvider.get(), eventsCacheProvider.get(), dispatchersProvider.get(), fallbackCacheProvider.get());
  }

  public static OrderCacheDataSource_Factory create(
      Provider2<OrderListCache> orderListCacheProvider,
      Provider2<OrderEventsCache> eventsCacheProvider,
      Provider2<DispatcherProvider> dispatchersProvider,
      Provider2<FallbackOrderDataSource> fallbackCacheProvider) {
    return new OrderCacheDataSource_Factory(orderListCacheProvider, eventsCacheProvider, dispatchersProvider, fallbackCacheProvider);
  }

  /**
   * Parameter named fallbackCache but typed as FallbackOrderDataSource; order must stay list
   * cache, events cache, dispatchers, fallback.
   */
  public static OrderCacheDataSource newInstance(OrderListCache orderListCache,
      OrderEventsCache eventsCache, DispatcherProvider dispatchers,
      FallbackOrderDataSource fallbackCache) {
    return new OrderCacheDataSource(orderListCache, eventsCache, dispatchers, fallbackCache);
  }
}
