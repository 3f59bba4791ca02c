/*
 * Builds an OrderListDefaultRemoteDataSource from an order list API, a content state, a mapper
 * over MerchantsResponse and a dispatcher provider. get() resolves the four providers in
 * declaration order and forwards them to newInstance, which makes the one constructor call.
 */
package app.orderlist.di;

import app.content.state.ContentState;
import app.mapper.CartMapper;
import br.com.miretec.order.list.data.api.OrderListApi;
import br.com.miretec.webservice.response.restaurant.MerchantsResponse;
import dispatchers.DispatcherProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderListFactory implements Factory<OrderListDefaultRemoteDataSource> {
  private final Provider<OrderListApi> apiProvider;

  private final Provider<ContentState> cacheProvider;

  /**
   * The generic type is fixed to MerchantsResponse, so only a mapper for that response type can be
   * bound here.
   */
  private final Provider<CartMapper<MerchantsResponse>> merchantsProvider;

  private final Provider<DispatcherProvider> mapperProvider;

  public OrderListFactory(Provider<OrderListApi> apiProvider,
      Provider<ContentState> cacheProvider,
      Provider<CartMapper<MerchantsResponse>> merchantsProvider,
      Provider<DispatcherProvider> mapperProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.merchantsProvider = merchantsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public OrderListDefaultRemoteDataSource get() {
    // Nothing is cached: each call builds a new data source from freshly resolved providers.
    return newInstance(apiProvider.get(), cacheProvider.get(), merchantsProvider.get(), mapperProvider.get());
  }

  public static OrderListFactory create(Provider<OrderListApi> apiProvider,
      Provider<ContentState> cacheProvider,
      Provider<CartMapper<MerchantsResponse>> merchantsProvider,
      Provider<DispatcherProvider> mapperProvider) {
    return new OrderListFactory(apiProvider, cacheProvider, merchantsProvider, mapperProvider);
  }

  /**
   * Parameters map onto the constructor by position: api, cache, merchants, mapper.
   */
  public static OrderListDefaultRemoteDataSource newInstance(OrderListApi api, ContentState cache,
      CartMapper<MerchantsResponse> merchants, DispatcherProvider mapper) {
    return new OrderListDefaultRemoteDataSource(api, cache, merchants, mapper);
  }
}
