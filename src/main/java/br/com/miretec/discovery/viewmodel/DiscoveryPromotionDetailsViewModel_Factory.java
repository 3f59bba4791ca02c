/*
 * Supplies DiscoveryPromotionDetailsViewModel instances through Dagger's Factory interface. Unlike
 * the other discovery factories, it takes a DiscoveryRepository in place of the details business,
 * plus a CommonErrorLogger provider. The five providers are stored on construction and resolved
 * only in get(), which hands their results to the view model constructor in the same order they
 * are declared. Reordering the providers without reordering that constructor call would swap
 * arguments only where the types allow it, so the order has to be kept consistent by hand.
 */
package br.com.miretec.discovery.viewmodel;

import br.com.miretec.core.events.DiscoveryEventsUseCases;
import br.com.miretec.core.events.MibeMexUseCases;
import br.com.miretec.core.log.CommonErrorLogger;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.discovery.business.DiscoveryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryPromotionDetailsViewModel_Factory implements Factory<DiscoveryPromotionDetailsViewModel> {
  private final Provider<DiscoveryRepository> discoveryRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<DiscoveryEventsUseCases> discoveryEventsUseCasesProvider;

  private final Provider<MibeMexUseCases> mibeMexUseCasesProvider;

  private final Provider<CommonErrorLogger> commonErrorLoggerProvider;

  /**
   * Keeps the five providers unresolved until get() runs.
   */
  public DiscoveryPromotionDetailsViewModel_Factory(
      Provider<DiscoveryRepository> discoveryRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<DiscoveryEventsUseCases> discoveryEventsUseCasesProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider) {
    this.discoveryRepositoryProvider = discoveryRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.discoveryEventsUseCasesProvider = discoveryEventsUseCasesProvider;
    this.mibeMexUseCasesProvider = mibeMexUseCasesProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
  }

  @Override
  public DiscoveryPromotionDetailsViewModel get() {
    // Every call resolves all five providers once, left to right, and builds a new view model. A
    // failure in any provider stops construction before the view model exists.
    return new DiscoveryPromotionDetailsViewModel(discoveryRepositoryProvider.get(), sessionRepositoryProvider.get(), discoveryEventsUseCasesProvider.get(), mibeMexUseCasesProvider.get(), commonErrorLoggerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with identical parameter order.
   */
  public static DiscoveryPromotionDetailsViewModel_Factory create(
      Provider<DiscoveryRepository> discoveryRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<DiscoveryEventsUseCases> discoveryEventsUseCasesProvider,
      Provider<MibeMexUseCases> mibeMexUseCasesProvider,
      Provider<CommonErrorLogger> commonErrorLoggerProvider) {
    return new DiscoveryPromotionDetailsViewModel_Factory(discoveryRepositoryProvider, sessionRepositoryProvider, discoveryEventsUseCasesProvider, mibeMexUseCasesProvider, commonErrorLoggerProvider);
  }
}
