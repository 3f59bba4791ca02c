/*
 * Supplies DiscoveryPremiumViewModel instances through Dagger's Factory interface, keeping four
 * providers and resolving them only inside get(). Its provider order starts with the session
 * repository rather than the details business, unlike the details-view-model factory. get()
 * forwards the values in this order to the view model constructor.
 */
package br.com.miretec.discovery.viewmodel;

import br.com.miretec.core.events.DiscoveryEventsUseCases;
import br.com.miretec.core.events.MibeMexUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.discovery.business.DiscoveryDetailsBusiness;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryPremiumViewModel_Factory implements Factory<DiscoveryPremiumViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<DiscoveryDetailsBusiness> discoveryDetailsBusinessProvider;

  private final Provider<MibeMexUseCases> mibeMexUseCasesProvider;

  private final Provider<DiscoveryEventsUseCases> discoveryEventsUseCasesProvider;

  /**
   * Stores the four providers without calling them, so nothing is resolved until a view model is
   * requested.
   */
  public DiscoveryPremiumViewModel_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<DiscoveryDetailsBusiness> discoveryDetailsBusinessProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<DiscoveryEventsUseCases> discoveryEventsUseCasesProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.discoveryDetailsBusinessProvider = discoveryDetailsBusinessProvider;
    this.mibeMexUseCasesProvider = mibeMexUseCasesProvider;
    this.discoveryEventsUseCasesProvider = discoveryEventsUseCasesProvider;
  }

  @Override
  public DiscoveryPremiumViewModel get() {
    // Each call resolves the four providers once, left to right, and builds a new view model;
    // whether the resolved dependencies are shared across calls depends on each provider's
    // binding.
    return new DiscoveryPremiumViewModel(sessionRepositoryProvider.get(), discoveryDetailsBusinessProvider.get(), mibeMexUseCasesProvider.get(), discoveryEventsUseCasesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same four providers in the same
   * order.
   */
  public static DiscoveryPremiumViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<DiscoveryDetailsBusiness> discoveryDetailsBusinessProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<DiscoveryEventsUseCases> discoveryEventsUseCasesProvider) {
    return new DiscoveryPremiumViewModel_Factory(sessionRepositoryProvider, discoveryDetailsBusinessProvider, mibeMexUseCasesProvider, discoveryEventsUseCasesProvider);
  }
}
