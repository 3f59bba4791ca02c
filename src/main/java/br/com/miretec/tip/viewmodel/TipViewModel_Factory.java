/*
 * Builds TipViewModel for Dagger from a TipBusiness, a PaymentBusiness and a TipEventsUseCases.
 * The fields hold providers, not values, so no dependency is resolved until get runs, and each get
 * resolves all three afresh.
 */
package br.com.miretec.tip.viewmodel;

import br.com.miretec.payment.business.PaymentBusiness;
import br.com.miretec.tip.business.TipBusiness;
import br.com.miretec.tip.business.TipEventsUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipViewModel_Factory implements Factory<TipViewModel> {
  private final Provider<TipBusiness> tipBusinessProvider;

  private final Provider<PaymentBusiness> paymentBusinessProvider;

  private final Provider<TipEventsUseCases> tipEventsUseCasesProvider;

  public TipViewModel_Factory(
      Provider<TipBusiness> tipBusinessProvider,
      Provider<PaymentBusiness> paymentBusinessProvider,
      Provider<TipEventsUseCases> tipEventsUseCasesProvider) {
    this.tipBusinessProvider = tipBusinessProvider;
    this.paymentBusinessProvider = paymentBusinessProvider;
    this.tipEventsUseCasesProvider = tipEventsUseCasesProvider;
  }

  @Override
  public TipViewModel get() {
    // Arguments follow the TipViewModel constructor order (tip business, payment business, then
    // events use cases), and every call yields a new view model, so any view-model reuse has to
    // come from whoever calls get.
    return new TipViewModel(
        tipBusinessProvider.get(), paymentBusinessProvider.get(), tipEventsUseCasesProvider.get());
  }

  public static TipViewModel_Factory create(
      Provider<TipBusiness> tipBusinessProvider,
      Provider<PaymentBusiness> paymentBusinessProvider,
      Provider<TipEventsUseCases> tipEventsUseCasesProvider) {
    return new TipViewModel_Factory(
        tipBusinessProvider, paymentBusinessProvider, tipEventsUseCasesProvider);
  }
}
