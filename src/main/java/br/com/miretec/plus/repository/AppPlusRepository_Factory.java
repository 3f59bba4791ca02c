/*
 * Supplies AppPlusRepository for Dagger by combining executors, the order DAO, the plus DAO and
 * the plus web service. The four providers are kept from construction, and each one is read once
 * per get() call.
 */
package br.com.miretec.plus.repository;

import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.database.dao.OrderDao;
import br.com.miretec.plus.data.PlusDao;
import br.com.miretec.webservice.service.plus.PlusService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPlusRepository_Factory implements Factory<AppPlusRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<PlusDao> plusDaoProvider;

  private final Provider<PlusService> plusServiceProvider;

  /**
   * Stores the providers without null checks, so a missing one fails only when get() calls it.
   */
  public AppPlusRepository_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<OrderDao> orderDaoProvider,
      Provider<PlusDao> plusDaoProvider,
      Provider<PlusService> plusServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.plusDaoProvider = plusDaoProvider;
    this.plusServiceProvider = plusServiceProvider;
  }

  @Override
  public AppPlusRepository get() {
    // Dependencies are requested in constructor order, executors first and service last, and every
    // call produces a new AppPlusRepository.
    return new AppPlusRepository(appExecutorsProvider.get(), orderDaoProvider.get(), plusDaoProvider.get(), plusServiceProvider.get());
  }

  public static AppPlusRepository_Factory create(Provider<AppExecutors> appExecutorsProvider, Provider<OrderDao> orderDaoProvider, Provider<PlusDao> plusDaoProvider, Provider<PlusService> plusServiceProvider) {
    return new AppPlusRepository_Factory(appExecutorsProvider, orderDaoProvider, plusDaoProvider, plusServiceProvider);
  }
}
