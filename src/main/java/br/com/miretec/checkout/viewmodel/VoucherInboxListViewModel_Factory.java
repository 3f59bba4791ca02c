/*
 * Builds VoucherInboxListViewModel objects from three providers: the order repository, the bag and
 * the offers. Each get() queries them in that order and returns a new view model.
 */
package br.com.miretec.checkout.viewmodel;

import br.com.miretec.bag.business.Bag;
import br.com.miretec.offers.business.Offers;
import br.com.miretec.order.business.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherInboxListViewModel_Factory implements Factory<VoucherInboxListViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<Bag> bagProvider;

  private final Provider<Offers> offersProvider;

  public VoucherInboxListViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<Bag> bagProvider, Provider<Offers> offersProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.bagProvider = bagProvider;
    this.offersProvider = offersProvider;
  }

  @Override
  public VoucherInboxListViewModel get() {
    // The order repository comes before the bag here, matching this view model's constructor. Each
    // call yields a distinct instance.
    return new VoucherInboxListViewModel(orderRepositoryProvider.get(), bagProvider.get(), offersProvider.get());
  }

  public static VoucherInboxListViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider, Provider<Bag> bagProvider,
      Provider<Offers> offersProvider) {
    return new VoucherInboxListViewModel_Factory(orderRepositoryProvider, bagProvider, offersProvider);
  }
}
