/*
 * Builds the landing-page view model for dependency injection. The four providers handed to the
 * constructor or to create are kept, and every call to get asks each one for a value and passes
 * the four results to a new view model. No state is shared between calls, so each get yields a
 * separate view model object.
 */
package br.com.miretec.plus.viewmodel;

import br.com.miretec.core.events.PlusEventsUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.payment.business.PaymentBusiness;
import br.com.miretec.plus.business.PlusBusiness;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingPageIFoodPlusViewModel_Factory implements Factory<LandingPageIFoodPlusViewModel> {
  /**
   * Kept as a provider instead of a resolved value, so this dependency is looked up only when get
   * runs.
   */
  private final Provider<PlusBusiness> plusBusinessProvider;

  private final Provider<PaymentBusiness> paymentBusinessProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PlusEventsUseCases> plusEventsUseCasesProvider;

  public LandingPageIFoodPlusViewModel_Factory(Provider<PlusBusiness> plusBusinessProvider,
      Provider<PaymentBusiness> paymentBusinessProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PlusEventsUseCases> plusEventsUseCasesProvider) {
    this.plusBusinessProvider = plusBusinessProvider;
    this.paymentBusinessProvider = paymentBusinessProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.plusEventsUseCasesProvider = plusEventsUseCasesProvider;
  }

  @Override
  public LandingPageIFoodPlusViewModel get() {
    // Arguments go in the view model constructor's order: plan business, payment business, session
    // repository, events use cases.
    return new LandingPageIFoodPlusViewModel(plusBusinessProvider.get(), paymentBusinessProvider.get(), sessionRepositoryProvider.get(), plusEventsUseCasesProvider.get());
  }

  public static LandingPageIFoodPlusViewModel_Factory create(
      Provider<PlusBusiness> plusBusinessProvider, Provider<PaymentBusiness> paymentBusinessProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PlusEventsUseCases> plusEventsUseCasesProvider) {
    return new LandingPageIFoodPlusViewModel_Factory(plusBusinessProvider, paymentBusinessProvider, sessionRepositoryProvider, plusEventsUseCasesProvider);
  }
}
