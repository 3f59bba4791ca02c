/*
 * Supplies AppOffers instances by querying five stored providers on each get call and handing
 * their results to the AppOffers constructor. The providers are fixed at construction and never
 * replaced, and nothing is cached, so each get builds a new AppOffers around whatever the
 * providers return at that moment.
 */
package br.com.miretec.offers.business;

import android.content.Context;

import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.database.dao.OrderDao;
import br.com.miretec.offers.data.OffersDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOffers_Factory implements Factory<AppOffers> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Bag> bagProvider;

  private final Provider<Context> contextProvider;

  private final Provider<OffersDao> offersDaoProvider;

  private final Provider<OrderDao> orderDaoProvider;

  public AppOffers_Factory(Provider<AppExecutors> appExecutorsProvider, Provider<Bag> bagProvider,
      Provider<Context> contextProvider, Provider<OffersDao> offersDaoProvider,
      Provider<OrderDao> orderDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.bagProvider = bagProvider;
    this.contextProvider = contextProvider;
    this.offersDaoProvider = offersDaoProvider;
    this.orderDaoProvider = orderDaoProvider;
  }

  @Override
  public AppOffers get() {
    return new AppOffers(
        appExecutorsProvider.get(),
        bagProvider.get(),
        contextProvider.get(),
        offersDaoProvider.get(),
        orderDaoProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static AppOffers_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<Bag> bagProvider, Provider<Context> contextProvider,
      Provider<OffersDao> offersDaoProvider, Provider<OrderDao> orderDaoProvider) {
    return new AppOffers_Factory(
        appExecutorsProvider,
        bagProvider,
        contextProvider,
        offersDaoProvider,
        orderDaoProvider);
  }
}
