/*
 * Builds AppBag objects from an AppExecutors and an OrderDao, pulling both from their providers on
 * every get() call, so each call yields a new AppBag.
 */
package br.com.miretec.bag.business;

import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.database.dao.OrderDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppBag_Factory implements Factory<AppBag> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<OrderDao> orderDaoProvider;

  public AppBag_Factory(
      Provider<AppExecutors> appExecutorsProvider, Provider<OrderDao> orderDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.orderDaoProvider = orderDaoProvider;
  }

  @Override
  public AppBag get() {
    // The executors come before the DAO, matching the AppBag constructor's parameter order.
    return new AppBag(appExecutorsProvider.get(), orderDaoProvider.get());
  }

  public static AppBag_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<OrderDao> orderDaoProvider) {
    return new AppBag_Factory(appExecutorsProvider, orderDaoProvider);
  }
}
