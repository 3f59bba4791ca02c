/*
 * Builds the email confirmation view model from five providers held since construction. Each call
 * to get resolves every provider and passes the results to the view model constructor. The order
 * is account repository, session repository, authentication business, validation service, then
 * account events use cases. The factory itself keeps no view model, so nothing is reused between
 * calls.
 */
package br.com.miretec.authentication.viewmodel;

import br.com.miretec.authentication.business.AuthenticationBusiness;
import br.com.miretec.core.events.AccountEventsUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.login.business.AccountRepository;
import br.com.miretec.toolkit.validation.ValidationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationEmailConfirmationViewModel_Factory
    implements Factory<AuthenticationEmailConfirmationViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AuthenticationBusiness> authenticationBusinessProvider;

  private final Provider<ValidationService> validationServiceProvider;

  private final Provider<AccountEventsUseCases> accountEventsUseCasesProvider;

  /**
   * Keeps the providers as given without resolving them. A null provider only fails, with a
   * NullPointerException, when get is called.
   */
  public AuthenticationEmailConfirmationViewModel_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthenticationBusiness> authenticationBusinessProvider,
      Provider<ValidationService> validationServiceProvider,
      Provider<AccountEventsUseCases> accountEventsUseCasesProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.authenticationBusinessProvider = authenticationBusinessProvider;
    this.validationServiceProvider = validationServiceProvider;
    this.accountEventsUseCasesProvider = accountEventsUseCasesProvider;
  }

  @Override
  public AuthenticationEmailConfirmationViewModel get() {
    return new AuthenticationEmailConfirmationViewModel(accountRepositoryProvider.get(), sessionRepositoryProvider.get(), authenticationBusinessProvider.get(), validationServiceProvider.get(), accountEventsUseCasesProvider.get());
  }

  /**
   * Gives the same result as calling the constructor, returned as a static method.
   */
  public static AuthenticationEmailConfirmationViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthenticationBusiness> authenticationBusinessProvider,
      Provider<ValidationService> validationServiceProvider,
      Provider<AccountEventsUseCases> accountEventsUseCasesProvider) {
    return new AuthenticationEmailConfirmationViewModel_Factory(accountRepositoryProvider, sessionRepositoryProvider, authenticationBusinessProvider, validationServiceProvider, accountEventsUseCasesProvider);
  }
}
