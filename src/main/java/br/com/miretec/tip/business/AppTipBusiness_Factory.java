/*
 * Builds AppTipBusiness objects for Dagger, asking the TipRepository and OrderRepository providers
 * for a value each time get is called.
 */
package br.com.miretec.tip.business;

import br.com.miretec.order.business.OrderRepository;
import br.com.miretec.tip.data.TipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppTipBusiness_Factory implements Factory<AppTipBusiness> {
  private final Provider<TipRepository> tipRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public AppTipBusiness_Factory(
      Provider<TipRepository> tipRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public AppTipBusiness get() {
    // Both providers are asked again on every call, so whether repositories are shared or fresh
    // depends only on how those providers are scoped; the tip repository is passed first.
    return new AppTipBusiness(tipRepositoryProvider.get(), orderRepositoryProvider.get());
  }

  public static AppTipBusiness_Factory create(
      Provider<TipRepository> tipRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new AppTipBusiness_Factory(tipRepositoryProvider, orderRepositoryProvider);
  }
}
