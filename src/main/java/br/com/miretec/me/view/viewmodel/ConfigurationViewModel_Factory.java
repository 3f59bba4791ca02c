/*
 * Creates ConfigurationViewModel objects from a session repository and a MeEventsUseCases value,
 * each supplied by a provider held since construction. get resolves both providers afresh on every
 * call.
 */
package br.com.miretec.me.view.viewmodel;

import br.com.miretec.core.events.MeEventsUseCases;
import br.com.miretec.core.session.repository.SessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("PMD")
public final class ConfigurationViewModel_Factory
    implements Factory<ConfigurationViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<MeEventsUseCases> meEventsUseCasesProvider;

  public ConfigurationViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<MeEventsUseCases> meEventsUseCasesProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.meEventsUseCasesProvider = meEventsUseCasesProvider;
  }

  @Override
  public ConfigurationViewModel get() {
    // Argument order must match the view model's constructor: session repository first, events use
    // cases second.
    return new ConfigurationViewModel(sessionRepositoryProvider.get(), meEventsUseCasesProvider.get());
  }

  /**
   * Equivalent to the constructor, and returns a new factory on each call.
   */
  public static ConfigurationViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<MeEventsUseCases> meEventsUseCasesProvider) {
    return new ConfigurationViewModel_Factory(sessionRepositoryProvider, meEventsUseCasesProvider);
  }
}
