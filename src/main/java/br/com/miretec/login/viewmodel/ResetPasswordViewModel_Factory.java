/*
 * Creates ResetPasswordViewModel objects for Dagger from four providers stored at construction.
 * Each get() resolves all four in the order account repository, session repository, me events,
 * validation service. It hands them by position to the view model constructor, so that order must
 * match the constructor's parameter list.
 */
package br.com.miretec.login.viewmodel;

import br.com.miretec.core.events.MeEventsUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.login.business.AccountRepository;
import br.com.miretec.toolkit.validation.ValidationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<MeEventsUseCases> meEventsUseCasesProvider;

  private final Provider<ValidationService> validationServiceProvider;

  /**
   * The constructor stores the providers without calling them, so building the factory creates no
   * dependency objects.
   */
  public ResetPasswordViewModel_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<MeEventsUseCases> meEventsUseCasesProvider,
      Provider<ValidationService> validationServiceProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.meEventsUseCasesProvider = meEventsUseCasesProvider;
    this.validationServiceProvider = validationServiceProvider;
  }

  /**
   * If a provider throws, the call stops before the view model is built. Later providers in the
   * argument list are then never queried.
   */
  @Override
  public ResetPasswordViewModel get() {
    return new ResetPasswordViewModel(
        accountRepositoryProvider.get(),
        sessionRepositoryProvider.get(),
        meEventsUseCasesProvider.get(),
        validationServiceProvider.get());
  }

  /**
   * Static alternative to the public constructor, taking the same four providers in the same
   * order.
   */
  public static ResetPasswordViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<MeEventsUseCases> meEventsUseCasesProvider,
      Provider<ValidationService> validationServiceProvider) {
    return new ResetPasswordViewModel_Factory(
        accountRepositoryProvider,
        sessionRepositoryProvider,
        meEventsUseCasesProvider,
        validationServiceProvider);
  }
}
