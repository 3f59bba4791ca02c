/*
 * Builds VoucherListViewModel objects from five providers: session repository, order repository,
 * bag, checkout event use cases and voucher business. The constructor only stores them. Each get()
 * calls every provider once, in that order, and passes the results to a new VoucherListViewModel,
 * so dependencies are looked up per request.
 */
package br.com.miretec.checkout.viewmodel;

import br.com.miretec.bag.business.Bag;
import br.com.miretec.checkout.business.VoucherBusiness;
import br.com.miretec.core.events.CheckoutEventsUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.order.business.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * VoucherBusiness is also taken by CheckoutViewModel_Factory. Each factory holds its own provider
 * field and asks it again on every get().
 */
public final class VoucherListViewModel_Factory implements Factory<VoucherListViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<Bag> bagProvider;

  private final Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider;

  private final Provider<VoucherBusiness> voucherBusinessProvider;

  public VoucherListViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<Bag> bagProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<VoucherBusiness> voucherBusinessProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.bagProvider = bagProvider;
    this.checkoutEventsUseCasesProvider = checkoutEventsUseCasesProvider;
    this.voucherBusinessProvider = voucherBusinessProvider;
  }

  @Override
  public VoucherListViewModel get() {
    // A provider that throws ends the call before construction, so no partly built view model is
    // returned.
    return new VoucherListViewModel(sessionRepositoryProvider.get(), orderRepositoryProvider.get(), bagProvider.get(), checkoutEventsUseCasesProvider.get(), voucherBusinessProvider.get());
  }

  public static VoucherListViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<Bag> bagProvider,
      Provider<CheckoutEventsUseCases> checkoutEventsUseCasesProvider,
      Provider<VoucherBusiness> voucherBusinessProvider) {
    return new VoucherListViewModel_Factory(sessionRepositoryProvider, orderRepositoryProvider, bagProvider, checkoutEventsUseCasesProvider, voucherBusinessProvider);
  }
}
