/*
 * Supplies the plan details view model through dependency injection. It keeps four providers and
 * turns each get call into one new view model built from their current values. The providers are
 * fixed at construction and never replaced, so one factory can serve every request for this view
 * model.
 */
package br.com.miretec.plus.viewmodel;

import br.com.miretec.core.events.AppPlusEventsUseCases;
import br.com.miretec.core.events.CheckoutEventsUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.plus.business.PlusBusiness;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlusDetailsViewModel_Factory implements Factory<PlusDetailsViewModel> {
  private final Provider<PlusBusiness> plusBusinessProvider;

  /**
   * Despite the field name, this supplies the app-level events use cases type, which the view
   * model receives as its second argument.
   */
  private final Provider<AppPlusEventsUseCases> plusEventsUseCasesProvider;

  private final Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public PlusDetailsViewModel_Factory(Provider<PlusBusiness> plusBusinessProvider,
      Provider<AppPlusEventsUseCases> plusEventsUseCasesProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.plusBusinessProvider = plusBusinessProvider;
    this.plusEventsUseCasesProvider = plusEventsUseCasesProvider;
    this.checkoutEventsUseCasesProvider = checkoutEventsUseCasesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public PlusDetailsViewModel get() {
    // Each call runs all four get methods in this order and creates a new view model; nothing is
    // cached here.
    return new PlusDetailsViewModel(plusBusinessProvider.get(), plusEventsUseCasesProvider.get(), checkoutEventsUseCasesProvider.get(), sessionRepositoryProvider.get());
  }

  public static PlusDetailsViewModel_Factory create(Provider<PlusBusiness> plusBusinessProvider,
      Provider<AppPlusEventsUseCases> plusEventsUseCasesProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new PlusDetailsViewModel_Factory(plusBusinessProvider, plusEventsUseCasesProvider, checkoutEventsUseCasesProvider, sessionRepositoryProvider);
  }
}
