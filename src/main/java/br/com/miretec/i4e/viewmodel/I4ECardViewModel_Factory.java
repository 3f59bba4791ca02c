/*
 * Builds I4ECardViewModel instances through the view model's constructor. The five providers are
 * held from construction, and each get call pulls one value from each and passes them in a fixed
 * order to that constructor. The static create method gives the same factory as calling the
 * constructor directly.
 */
package br.com.miretec.i4e.viewmodel;

import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.events.CheckoutEventsUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.i4e.business.I4ERepository;
import br.com.miretec.restaurant.business.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class I4ECardViewModel_Factory implements Factory<I4ECardViewModel> {
  private final Provider<I4ERepository> i4ERepositoryProvider;

  private final Provider<Bag> bagProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider;

  public I4ECardViewModel_Factory(Provider<I4ERepository> i4ERepositoryProvider,
      Provider<Bag> bagProvider, Provider<MenuRepository> menuRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider) {
    this.i4ERepositoryProvider = i4ERepositoryProvider;
    this.bagProvider = bagProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.checkoutEventsUseCasesProvider = checkoutEventsUseCasesProvider;
  }

  @Override
  public I4ECardViewModel get() {
    // The argument order must match the I4ECardViewModel constructor: repository, bag, menu,
    // session, checkout events. All five providers are evaluated on each call, so every call
    // returns a new view model, and a provider that throws aborts construction.
    return new I4ECardViewModel(
        i4ERepositoryProvider.get(),
        bagProvider.get(),
        menuRepositoryProvider.get(),
        sessionRepositoryProvider.get(),
        checkoutEventsUseCasesProvider.get());
  }

  public static I4ECardViewModel_Factory create(
      Provider<I4ERepository> i4ERepositoryProvider,
      Provider<Bag> bagProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider) {
    return new I4ECardViewModel_Factory(
        i4ERepositoryProvider,
        bagProvider,
        menuRepositoryProvider,
        sessionRepositoryProvider,
        checkoutEventsUseCasesProvider);
  }
}
