/*
 * Builds EditItemCheckoutViewModel objects from seven injected providers. The constructor or
 * create(...) stores them, and every get() asks each provider for its current value and hands the
 * results, in a fixed order, to a new EditItemCheckoutViewModel. No dependency is fetched until
 * get() runs.
 */
package br.com.miretec.checkout.viewmodel;

import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.events.CheckoutEventsUseCases;
import br.com.miretec.core.events.DishEventsUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.offers.business.AppOffers;
import br.com.miretec.order.business.OrderRepository;
import br.com.miretec.restaurant.business.AppMenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditItemCheckoutViewModel_Factory implements Factory<EditItemCheckoutViewModel> {
  private final Provider<Bag> bagProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<AppMenuRepository> menuRepositoryProvider;

  private final Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider;

  private final Provider<DishEventsUseCases> dishEventsUseCasesProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Unlike CheckoutViewModel_Factory and VoucherInboxListViewModel_Factory, which take Offers,
   * this field is typed AppOffers; its name alone does not show that difference.
   */
  private final Provider<AppOffers> offersProvider;

  public EditItemCheckoutViewModel_Factory(Provider<Bag> bagProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<AppMenuRepository> menuRepositoryProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<DishEventsUseCases> dishEventsUseCasesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AppOffers> offersProvider) {
    this.bagProvider = bagProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.checkoutEventsUseCasesProvider = checkoutEventsUseCasesProvider;
    this.dishEventsUseCasesProvider = dishEventsUseCasesProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.offersProvider = offersProvider;
  }

  @Override
  public EditItemCheckoutViewModel get() {
    // Arguments are evaluated left to right, so bagProvider is asked first and offersProvider
    // last. An exception from any provider ends the call before the view model is constructed. The
    // argument order must match the EditItemCheckoutViewModel constructor.
    return new EditItemCheckoutViewModel(bagProvider.get(), orderRepositoryProvider.get(), menuRepositoryProvider.get(), checkoutEventsUseCasesProvider.get(), dishEventsUseCasesProvider.get(), sessionRepositoryProvider.get(), offersProvider.get());
  }

  /**
   * Static shortcut that passes the seven providers unchanged to the constructor.
   */
  public static EditItemCheckoutViewModel_Factory create(Provider<Bag> bagProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<AppMenuRepository> menuRepositoryProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<DishEventsUseCases> dishEventsUseCasesProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AppOffers> offersProvider) {
    return new EditItemCheckoutViewModel_Factory(bagProvider, orderRepositoryProvider, menuRepositoryProvider, checkoutEventsUseCasesProvider, dishEventsUseCasesProvider, sessionRepositoryProvider, offersProvider);
  }
}
