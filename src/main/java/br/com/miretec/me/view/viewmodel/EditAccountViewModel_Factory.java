/*
 * Assembles EditAccountViewModel objects from five collaborators: session and account
 * repositories, two event use-case types and a validation service. Each is reached through a
 * provider stored at construction. get pulls all five in a single pass, so a view model only
 * exists once every provider has answered. The factory holds no other state, so one factory can
 * build any number of view models.
 */
package br.com.miretec.me.view.viewmodel;

import br.com.miretec.core.events.AccountEventsUseCases;
import br.com.miretec.core.events.MeEventsUseCases;
import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.login.business.AccountRepository;
import br.com.miretec.toolkit.validation.ValidationService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("PMD")
public final class EditAccountViewModel_Factory
    implements Factory<EditAccountViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<MeEventsUseCases> meEventsUseCasesProvider;

  private final Provider<AccountEventsUseCases> accountEventsUseCasesProvider;

  /**
   * Supplies the validation service, which is passed last to the view model constructor.
   */
  private final Provider<ValidationService> validationServiceProvider;

  public EditAccountViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<MeEventsUseCases> meEventsUseCasesProvider,
      Provider<AccountEventsUseCases> accountEventsUseCasesProvider,
      Provider<ValidationService> validationServiceProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.meEventsUseCasesProvider = meEventsUseCasesProvider;
    this.accountEventsUseCasesProvider = accountEventsUseCasesProvider;
    this.validationServiceProvider = validationServiceProvider;
  }

  @Override
  public EditAccountViewModel get() {
    // Providers are called left to right in the listed order; an exception from any of them aborts
    // construction and no view model is returned.
    return new EditAccountViewModel(sessionRepositoryProvider.get(), accountRepositoryProvider.get(), meEventsUseCasesProvider.get(), accountEventsUseCasesProvider.get(), validationServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same five providers in the same order.
   */
  public static EditAccountViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<MeEventsUseCases> meEventsUseCasesProvider,
      Provider<AccountEventsUseCases> accountEventsUseCasesProvider,
      Provider<ValidationService> validationServiceProvider) {
    return new EditAccountViewModel_Factory(sessionRepositoryProvider, accountRepositoryProvider, meEventsUseCasesProvider, accountEventsUseCasesProvider, validationServiceProvider);
  }
}
