package orderlist2;

import br.com.miretec.order.list.data.api.OrderListApi;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Retrofit comes from the provider on each get(), and a new API instance is built from it every
 * time.
 */
public final class OrderListApiFactory2 implements Factory<OrderListApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public OrderListApiFactory2(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static OrderListApiFactory2 create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new OrderListApiFactory2(retrofitProvider);
  }

  public static OrderListApi newInstance(Retrofit retrofit) {
    // The result of createOrderListApi passes through Preconditions.checkNotNullFromProvides before it is returned, so every path
    // to an OrderListApi goes through that call.
    return Preconditions.checkNotNullFromProvides(OrderListApiFactory.INSTANCE.createOrderListApi(retrofit));
  }

  @Override
  public OrderListApi get() {
    return newInstance(retrofitProvider.get());
  }
}
