/*
 * Builds the authentication options view model from three providers stored at construction. Each
 * call to get resolves them in the order session repository, account repository, account events
 * use cases. It then passes the results straight to the view model constructor, so a new instance
 * comes back every time.
 */
package br.com.miretec.authentication.viewmodel;

import br.com.miretec.core.events.AccountEventsUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.login.business.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationOptionsViewModel_Factory implements Factory<AuthenticationOptionsViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountEventsUseCases> accountEventsUseCasesProvider;

  /**
   * Does not call the providers. A null one only throws, as a NullPointerException, inside get.
   */
  public AuthenticationOptionsViewModel_Factory(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountEventsUseCases> accountEventsUseCasesProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountEventsUseCasesProvider = accountEventsUseCasesProvider;
  }

  @Override
  public AuthenticationOptionsViewModel get() {
    return new AuthenticationOptionsViewModel(sessionRepositoryProvider.get(), accountRepositoryProvider.get(), accountEventsUseCasesProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static method.
   */
  public static AuthenticationOptionsViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountEventsUseCases> accountEventsUseCasesProvider) {
    return new AuthenticationOptionsViewModel_Factory(sessionRepositoryProvider, accountRepositoryProvider, accountEventsUseCasesProvider);
  }
}
