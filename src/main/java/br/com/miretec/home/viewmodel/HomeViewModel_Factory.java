/*
 * Builds HomeViewModel instances. The constructor or the static create method stores four
 * providers, and each get() call asks every provider for its current instance and passes the four
 * results, in order, into a new HomeViewModel. Nothing is cached here, so each get() returns a
 * separate view model.
 */
package br.com.miretec.home.viewmodel;

import br.com.miretec.checkout.data.CampaignStorage;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.order.business.OrderRepository;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The four providers are set once at construction and never reassigned. A null one is not
   * rejected here; it only fails with a NullPointerException when get() dereferences it.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CampaignStorage> campaignStorageProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public HomeViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CampaignStorage> campaignStorageProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.campaignStorageProvider = campaignStorageProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates the arguments left to right, so order is resolved first. If a later provider
    // throws, the earlier ones have already been asked and no view model is returned.
    return new HomeViewModel(orderRepositoryProvider.get(), sessionRepositoryProvider.get(), campaignStorageProvider.get(), configurationRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CampaignStorage> campaignStorageProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    // Adds nothing beyond the constructor: it takes the same arguments in the same order and
    // returns a new factory on each call.
    return new HomeViewModel_Factory(orderRepositoryProvider, sessionRepositoryProvider, campaignStorageProvider, configurationRepositoryProvider);
  }
}
