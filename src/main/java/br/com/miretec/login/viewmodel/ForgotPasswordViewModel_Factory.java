/*
 * Builds ForgotPasswordViewModel objects for Dagger. The constructor only stores two providers,
 * and each get() asks both for a value and passes them to the view model, repository first.
 */
package br.com.miretec.login.viewmodel;

import br.com.miretec.core.events.AccountEventsUseCases;
import br.com.miretec.login.business.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountEventsUseCases> accountEventsUseCasesProvider;

  public ForgotPasswordViewModel_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountEventsUseCases> accountEventsUseCasesProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountEventsUseCasesProvider = accountEventsUseCasesProvider;
  }

  /**
   * The providers are read here, not at construction. Whether repeated calls get shared or new
   * dependency objects depends on how those providers are bound.
   */
  @Override
  public ForgotPasswordViewModel get() {
    return new ForgotPasswordViewModel(
        accountRepositoryProvider.get(), accountEventsUseCasesProvider.get());
  }

  /**
   * This static form is the same as calling the public constructor with the same two providers.
   */
  public static ForgotPasswordViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountEventsUseCases> accountEventsUseCasesProvider) {
    return new ForgotPasswordViewModel_Factory(
        accountRepositoryProvider, accountEventsUseCasesProvider);
  }
}
