/*
 * Creates AddVoucherViewModel objects from six providers: session, account, order, bag, offers and
 * checkout event use cases. The providers are stored unchanged when the factory is built and are
 * read only inside get. Every get call constructs a separate view model and requests each
 * dependency anew. Two calls therefore give two view models, which still share dependencies
 * wherever the providers return shared objects.
 */
package br.com.miretec.checkout.viewmodel;

import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.events.CheckoutEventsUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.login.business.AccountRepository;
import br.com.miretec.offers.business.Offers;
import br.com.miretec.order.business.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVoucherViewModel_Factory implements Factory<AddVoucherViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<Bag> bagProvider;

  private final Provider<Offers> offersProvider;

  private final Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider;

  public AddVoucherViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<Bag> bagProvider,
      Provider<Offers> offersProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.bagProvider = bagProvider;
    this.offersProvider = offersProvider;
    this.checkoutEventsUseCasesProvider = checkoutEventsUseCasesProvider;
  }

  @Override
  public AddVoucherViewModel get() {
    // Java evaluates these six get calls left to right, in constructor-parameter order. An
    // exception from any of them aborts construction, and nothing is returned.
    return new AddVoucherViewModel(sessionRepositoryProvider.get(), accountRepositoryProvider.get(), orderRepositoryProvider.get(), bagProvider.get(), offersProvider.get(), checkoutEventsUseCasesProvider.get());
  }

  /**
   * Same as calling the constructor. Null providers are accepted here and only fail with a
   * NullPointerException when get runs.
   */
  public static AddVoucherViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<Bag> bagProvider,
      Provider<Offers> offersProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider) {
    return new AddVoucherViewModel_Factory(sessionRepositoryProvider, accountRepositoryProvider, orderRepositoryProvider, bagProvider, offersProvider, checkoutEventsUseCasesProvider);
  }
}
