/*
 * Builds the main authentication view model from three providers: session business, authentication
 * business and account events use cases. The providers are stored at construction, resolved on
 * each call to get in that order, and passed to the view model constructor. A separate instance
 * results every time.
 */
package br.com.miretec.authentication.viewmodel;

import br.com.miretec.authentication.business.AuthenticationBusiness;
import br.com.miretec.core.events.AccountEventsUseCases;
import br.com.miretec.core.session.business.SessionBusiness;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  private final Provider<SessionBusiness> sessionBusinessProvider;

  private final Provider<AuthenticationBusiness> authenticationBusinessProvider;

  private final Provider<AccountEventsUseCases> accountEventsUseCasesProvider;

  /**
   * Only keeps the references. A null provider surfaces as a NullPointerException when get runs.
   */
  public AuthenticationViewModel_Factory(
      Provider<SessionBusiness> sessionBusinessProvider,
      Provider<AuthenticationBusiness> authenticationBusinessProvider,
      Provider<AccountEventsUseCases> accountEventsUseCasesProvider) {
    this.sessionBusinessProvider = sessionBusinessProvider;
    this.authenticationBusinessProvider = authenticationBusinessProvider;
    this.accountEventsUseCasesProvider = accountEventsUseCasesProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    return new AuthenticationViewModel(sessionBusinessProvider.get(), authenticationBusinessProvider.get(), accountEventsUseCasesProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static AuthenticationViewModel_Factory create(
      Provider<SessionBusiness> sessionBusinessProvider,
      Provider<AuthenticationBusiness> authenticationBusinessProvider,
      Provider<AccountEventsUseCases> accountEventsUseCasesProvider) {
    return new AuthenticationViewModel_Factory(sessionBusinessProvider, authenticationBusinessProvider, accountEventsUseCasesProvider);
  }
}
