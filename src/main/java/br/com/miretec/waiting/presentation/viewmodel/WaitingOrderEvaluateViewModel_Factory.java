/*
 * Supplies WaitingOrderEvaluateViewModel instances through Dagger's Factory interface. The single
 * GetEvaluableOrdersUseCase provider is stored at construction and resolved on every get, which
 * builds a new view model through newInstance.
 */
package br.com.miretec.waiting.presentation.viewmodel;

import br.com.miretec.order.details.domain.usecase.GetEvaluableOrdersUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WaitingOrderEvaluateViewModel_Factory implements Factory<WaitingOrderEvaluateViewModel> {
  private final Provider<GetEvaluableOrdersUseCase> getEvaluableOrdersProvider;

  public WaitingOrderEvaluateViewModel_Factory(
      final Provider<GetEvaluableOrdersUseCase> getEvaluableOrdersProvider) {
    this.getEvaluableOrdersProvider = getEvaluableOrdersProvider;
  }

  @Override
  public WaitingOrderEvaluateViewModel get() {
    // There is one provider call per get, so each view model receives whatever that provider
    // returns at that moment.
    return newInstance(getEvaluableOrdersProvider.get());
  }

  public static WaitingOrderEvaluateViewModel_Factory create(
      final Provider<GetEvaluableOrdersUseCase> getEvaluableOrdersProvider) {
    return new WaitingOrderEvaluateViewModel_Factory(getEvaluableOrdersProvider);
  }

  public static WaitingOrderEvaluateViewModel newInstance(
      final GetEvaluableOrdersUseCase getEvaluableOrders) {
    return new WaitingOrderEvaluateViewModel(getEvaluableOrders);
  }
}
