/*
 * Supplies WaitingOrderStatusViewModel instances through Dagger's Factory interface from two
 * providers, a WaitingStateMapper and an OrderIdCheck. Construction only stores them. Each get
 * resolves both and passes them through newInstance to the view model constructor.
 */
package br.com.miretec.waiting.presentation.viewmodel;

import order.handshake.OrderIdCheck;

import app.delivery.status.WaitingStateMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WaitingOrderStatusViewModel_Factory implements Factory<WaitingOrderStatusViewModel> {
  private final Provider<WaitingStateMapper> waitingDataToWaitingOrderStatusUiModelProvider;

  /**
   * Typed OrderIdCheck; it fills the second constructor slot.
   */
  private final Provider<OrderIdCheck> hasHandshakeAlreadyBeenConfirmedProvider;

  public WaitingOrderStatusViewModel_Factory(
      final Provider<WaitingStateMapper> waitingDataToWaitingOrderStatusUiModelProvider,
      final Provider<OrderIdCheck> hasHandshakeAlreadyBeenConfirmedProvider) {
    this.waitingDataToWaitingOrderStatusUiModelProvider = waitingDataToWaitingOrderStatusUiModelProvider;
    this.hasHandshakeAlreadyBeenConfirmedProvider = hasHandshakeAlreadyBeenConfirmedProvider;
  }

  @Override
  public WaitingOrderStatusViewModel get() {
    // The WaitingStateMapper provider is called before the OrderIdCheck one. If it throws, the
    // second provider is never asked and no view model is built.
    return newInstance(waitingDataToWaitingOrderStatusUiModelProvider.get(), hasHandshakeAlreadyBeenConfirmedProvider.get());
  }

  public static WaitingOrderStatusViewModel_Factory create(
      final Provider<WaitingStateMapper> waitingDataToWaitingOrderStatusUiModelProvider,
      final Provider<OrderIdCheck> hasHandshakeAlreadyBeenConfirmedProvider) {
    return new WaitingOrderStatusViewModel_Factory(waitingDataToWaitingOrderStatusUiModelProvider, hasHandshakeAlreadyBeenConfirmedProvider);
  }

  /**
   * Builds the view model directly from two ready objects, bypassing both providers.
   */
  public static WaitingOrderStatusViewModel newInstance(
      final WaitingStateMapper waitingDataToWaitingOrderStatusUiModel,
      final OrderIdCheck hasHandshakeAlreadyBeenConfirmed) {
    return new WaitingOrderStatusViewModel(waitingDataToWaitingOrderStatusUiModel, hasHandshakeAlreadyBeenConfirmed);
  }
}
