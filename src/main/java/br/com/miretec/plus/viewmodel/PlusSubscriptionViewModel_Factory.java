/*
 * Assembles the subscription view model for dependency injection from six providers covering
 * payment, plan business, plan repository, plan events, session and checkout events. Construction
 * only stores the providers. The dependencies are fetched when get runs, once per call, and handed
 * straight to a new view model. The factory itself keeps no mutable state between calls.
 */
package br.com.miretec.plus.viewmodel;

import br.com.miretec.core.events.CheckoutEventsUseCases;
import br.com.miretec.core.events.PlusEventsUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.payment.business.PaymentBusiness;
import br.com.miretec.plus.business.PlusBusiness;
import br.com.miretec.plus.repository.PlusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlusSubscriptionViewModel_Factory implements Factory<PlusSubscriptionViewModel> {
  private final Provider<PaymentBusiness> paymentBusinessProvider;

  private final Provider<PlusBusiness> plusBusinessProvider;

  private final Provider<PlusRepository> plusRepositoryProvider;

  private final Provider<PlusEventsUseCases> plusEventsUseCasesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider;

  /**
   * Parameter order is the same here, in create and in the view model constructor; callers of
   * create must pass the providers in this order.
   */
  public PlusSubscriptionViewModel_Factory(Provider<PaymentBusiness> paymentBusinessProvider,
      Provider<PlusBusiness> plusBusinessProvider,
      Provider<PlusRepository> plusRepositoryProvider,
      Provider<PlusEventsUseCases> plusEventsUseCasesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider) {
    this.paymentBusinessProvider = paymentBusinessProvider;
    this.plusBusinessProvider = plusBusinessProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.plusEventsUseCasesProvider = plusEventsUseCasesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.checkoutEventsUseCasesProvider = checkoutEventsUseCasesProvider;
  }

  @Override
  public PlusSubscriptionViewModel get() {
    // Every call builds a fresh view model; if a provider's get throws, no view model is created
    // and the error reaches the caller.
    return new PlusSubscriptionViewModel(paymentBusinessProvider.get(), plusBusinessProvider.get(), plusRepositoryProvider.get(), plusEventsUseCasesProvider.get(), sessionRepositoryProvider.get(), checkoutEventsUseCasesProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor, so callers can obtain the factory without
   * using new.
   */
  public static PlusSubscriptionViewModel_Factory create(
      Provider<PaymentBusiness> paymentBusinessProvider,
      Provider<PlusBusiness> plusBusinessProvider,
      Provider<PlusRepository> plusRepositoryProvider,
      Provider<PlusEventsUseCases> plusEventsUseCasesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider) {
    return new PlusSubscriptionViewModel_Factory(paymentBusinessProvider, plusBusinessProvider, plusRepositoryProvider, plusEventsUseCasesProvider, sessionRepositoryProvider, checkoutEventsUseCasesProvider);
  }
}
