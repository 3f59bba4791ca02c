/*
 * Builds AppOffersRepository instances from five providers that are held for the factory's
 * lifetime. The constructor or create stores the providers, and each get call then asks every
 * provider for a value and passes the five results straight to the repository constructor. Nothing
 * is cached here, so whether two get calls share dependencies depends only on what the providers
 * return.
 */
package br.com.miretec.offers.business;

import br.com.miretec.bag.business.Bag;
import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.database.dao.OrderDao;
import br.com.miretec.offers.data.OffersDao;
import br.com.miretec.webservice.service.offers.OffersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOffersRepository_Factory implements Factory<AppOffersRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<OffersDao> offersDaoProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<Bag> bagProvider;

  private final Provider<OffersService> offersServiceProvider;

  public AppOffersRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<OffersDao> offersDaoProvider, Provider<OrderDao> orderDaoProvider,
      Provider<Bag> bagProvider, Provider<OffersService> offersServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.offersDaoProvider = offersDaoProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.bagProvider = bagProvider;
    this.offersServiceProvider = offersServiceProvider;
  }

  @Override
  public AppOffersRepository get() {
    return new AppOffersRepository(
        appExecutorsProvider.get(),
        offersDaoProvider.get(),
        orderDaoProvider.get(),
        bagProvider.get(),
        offersServiceProvider.get());
  }

  /**
   * A static alternative to the constructor with no extra logic.
   */
  public static AppOffersRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<OffersDao> offersDaoProvider, Provider<OrderDao> orderDaoProvider,
      Provider<Bag> bagProvider, Provider<OffersService> offersServiceProvider) {
    return new AppOffersRepository_Factory(
        appExecutorsProvider,
        offersDaoProvider,
        orderDaoProvider,
        bagProvider,
        offersServiceProvider);
  }
}
