/*
 * Creates GetTippableOrders objects for Dagger from three providers: order retrieval, a tip store
 * and an offline-payment tip configuration. get resolves all three on every call and passes them
 * to newInstance, which calls the constructor. The static create method builds the factory from
 * the same three providers.
 */
package br.com.miretec.order.details.domain.usecase;

import order.tip.store.OrderTipStore;

import data.factory.OfflinePaymentTipConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetTippableOrders_Factory implements Factory<GetTippableOrders> {
  private final Provider<GetOrdersUseCase> getOrdersProvider;

  /**
   * Despite the field name, this supplies an OrderTipStore, the second constructor argument.
   */
  private final Provider<OrderTipStore> tipRepositoryProvider;

  /**
   * Supplies an OfflinePaymentTipConfig, the third constructor argument.
   */
  private final Provider<OfflinePaymentTipConfig> orderEnableTipForOfflinePaymentProvider;

  public GetTippableOrders_Factory(Provider<GetOrdersUseCase> getOrdersProvider,
      Provider<OrderTipStore> tipRepositoryProvider,
      Provider<OfflinePaymentTipConfig> orderEnableTipForOfflinePaymentProvider) {
    this.getOrdersProvider = getOrdersProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.orderEnableTipForOfflinePaymentProvider = orderEnableTipForOfflinePaymentProvider;
  }

  @Override
  public GetTippableOrders get() {
    // Arguments follow constructor order: orders use case, tip store, offline-payment config.
    return newInstance(getOrdersProvider.get(), tipRepositoryProvider.get(), orderEnableTipForOfflinePaymentProvider.get());
  }

  public static GetTippableOrders_Factory create(Provider<GetOrdersUseCase> getOrdersProvider,
      Provider<OrderTipStore> tipRepositoryProvider,
      Provider<OfflinePaymentTipConfig> orderEnableTipForOfflinePaymentProvider) {
    return new GetTippableOrders_Factory(getOrdersProvider, tipRepositoryProvider, orderEnableTipForOfflinePaymentProvider);
  }

  public static GetTippableOrders newInstance(GetOrdersUseCase getOrders,
      OrderTipStore tipRepository,
      OfflinePaymentTipConfig orderEnableTipForOfflinePayment) {
    return new GetTippableOrders(getOrders, tipRepository, orderEnableTipForOfflinePayment);
  }
}
