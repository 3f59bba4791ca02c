/*
 * Builds SecretScreenViewModel objects from SecretScreenEventsUseCases and a FasterSession, each
 * taken from a provider when get is called. Every view model therefore receives the values its
 * providers return at that time.
 */
package br.com.miretec.me.view.viewmodel;

import br.com.miretec.core.analytics.FasterSession;
import br.com.miretec.core.events.SecretScreenEventsUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("PMD")
public final class SecretScreenViewModel_Factory
    implements Factory<SecretScreenViewModel> {
  private final Provider<SecretScreenEventsUseCases> secretScreenEventsUseCasesProvider;

  /**
   * Named sessionProvider but yields a FasterSession, not the SessionRepository used by other
   * factories in this package.
   */
  private final Provider<FasterSession> sessionProvider;

  public SecretScreenViewModel_Factory(
      Provider<SecretScreenEventsUseCases> secretScreenEventsUseCasesProvider,
      Provider<FasterSession> sessionProvider) {
    this.secretScreenEventsUseCasesProvider = secretScreenEventsUseCasesProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SecretScreenViewModel get() {
    return new SecretScreenViewModel(secretScreenEventsUseCasesProvider.get(), sessionProvider.get());
  }

  public static SecretScreenViewModel_Factory create(
      Provider<SecretScreenEventsUseCases> secretScreenEventsUseCasesProvider,
      Provider<FasterSession> sessionProvider) {
    // Same as the constructor.
    return new SecretScreenViewModel_Factory(secretScreenEventsUseCasesProvider, sessionProvider);
  }
}
