/*
 * Wraps OrderApi_Module.provideOrderApi as a Dagger factory, building the OrderApi from the
 * Retrofit instance the graph supplies. The module instance is held, so the provide method runs on
 * that object.
 */
package br.com.miretec.order.details.data.api;

import retrofit2.Retrofit;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderApi_Module_ProvideOrderApiFactory implements Factory<OrderApi> {
  private final OrderApi_Module module;

  private final Provider<Retrofit> retrofitProvider;

  public OrderApi_Module_ProvideOrderApiFactory(OrderApi_Module module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    return provideOrderApi(module, retrofitProvider.get());
  }

  public static OrderApi_Module_ProvideOrderApiFactory create(OrderApi_Module module,
      Provider<Retrofit> retrofitProvider) {
    return new OrderApi_Module_ProvideOrderApiFactory(module, retrofitProvider);
  }

  public static OrderApi provideOrderApi(OrderApi_Module instance, Retrofit retrofit) {
    // checkNotNull turns a null return from the module method into an exception here, instead of
    // injecting null into dependents.
    return Preconditions.checkNotNull(instance.provideOrderApi(retrofit));
  }
}
