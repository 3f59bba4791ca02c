/*
 * Supplies HelpViewModel instances through Dagger's Factory interface from four providers:
 * configuration, orders, session and the events use cases. The providers are stored on
 * construction, and get() resolves them in declaration order to build each view model.
 */
package br.com.miretec.help.viewmodel;

import br.com.miretec.core.events.MeEventsUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.order.business.OrderRepository;
import br.com.miretec.splash.business.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<MeEventsUseCases> meEventsUseCasesProvider;

  /**
   * Only records the providers; no dependency is created until get() is called.
   */
  public HelpViewModel_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<MeEventsUseCases> meEventsUseCasesProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.meEventsUseCasesProvider = meEventsUseCasesProvider;
  }

  @Override
  public HelpViewModel get() {
    // Each call resolves the four providers once, left to right, and returns a new view model.
    // Whether the repositories inside are shared between view models depends on how each provider
    // is bound.
    return new HelpViewModel(configurationRepositoryProvider.get(), orderRepositoryProvider.get(), sessionRepositoryProvider.get(), meEventsUseCasesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static HelpViewModel_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<MeEventsUseCases> meEventsUseCasesProvider) {
    return new HelpViewModel_Factory(configurationRepositoryProvider, orderRepositoryProvider, sessionRepositoryProvider, meEventsUseCasesProvider);
  }
}
