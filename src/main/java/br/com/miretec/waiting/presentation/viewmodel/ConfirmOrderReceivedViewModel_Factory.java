/*
 * Dagger factory that builds ConfirmOrderReceivedViewModel from two providers. get() pulls one
 * DeliveryViewEvents and one ConfirmOrderReceivedUseCase and passes them, in that order, to
 * newInstance, which calls the constructor. create wraps the factory's constructor for callers
 * that hold providers, and newInstance serves callers that already hold the two values.
 */
package br.com.miretec.waiting.presentation.viewmodel;

import app.analytics9.DeliveryViewEvents;

import br.com.miretec.order.details.domain.usecase.ConfirmOrderReceivedUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfirmOrderReceivedViewModel_Factory implements Factory<ConfirmOrderReceivedViewModel> {
  private final Provider<DeliveryViewEvents> confirmOrderReceivedRouterProvider;

  private final Provider<ConfirmOrderReceivedUseCase> confirmOrderReceivedProvider;

  public ConfirmOrderReceivedViewModel_Factory(
      Provider<DeliveryViewEvents> confirmOrderReceivedRouterProvider,
      Provider<ConfirmOrderReceivedUseCase> confirmOrderReceivedProvider) {
    this.confirmOrderReceivedRouterProvider = confirmOrderReceivedRouterProvider;
    this.confirmOrderReceivedProvider = confirmOrderReceivedProvider;
  }

  /**
   * Calls each provider once per call and returns a new view model every time. Whether the
   * dependencies are shared between view models depends on what the providers return.
   */
  @Override
  public ConfirmOrderReceivedViewModel get() {
    return newInstance(confirmOrderReceivedRouterProvider.get(), confirmOrderReceivedProvider.get());
  }

  public static ConfirmOrderReceivedViewModel_Factory create(
      Provider<DeliveryViewEvents> confirmOrderReceivedRouterProvider,
      Provider<ConfirmOrderReceivedUseCase> confirmOrderReceivedProvider) {
    return new ConfirmOrderReceivedViewModel_Factory(confirmOrderReceivedRouterProvider, confirmOrderReceivedProvider);
  }

  public static ConfirmOrderReceivedViewModel newInstance(
      DeliveryViewEvents confirmOrderReceivedRouter,
      ConfirmOrderReceivedUseCase confirmOrderReceivedUseCase) {
    return new ConfirmOrderReceivedViewModel(confirmOrderReceivedRouter, confirmOrderReceivedUseCase);
  }
}
