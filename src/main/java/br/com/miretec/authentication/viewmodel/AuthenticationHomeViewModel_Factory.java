/*
 * Builds the home view model from a usage repository provider and an account events provider. Both
 * are resolved again on every call to get.
 */
package br.com.miretec.authentication.viewmodel;

import br.com.miretec.core.events.AccountEventsUseCases;
import br.com.miretec.core.usage.business.UsageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationHomeViewModel_Factory implements Factory<AuthenticationHomeViewModel> {
  private final Provider<UsageRepository> usageRepositoryProvider;

  private final Provider<AccountEventsUseCases> accountEventsUseCasesProvider;

  /**
   * Stores both providers unchanged. A null one throws only when get runs.
   */
  public AuthenticationHomeViewModel_Factory(
      Provider<UsageRepository> usageRepositoryProvider,
      Provider<AccountEventsUseCases> accountEventsUseCasesProvider) {
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.accountEventsUseCasesProvider = accountEventsUseCasesProvider;
  }

  @Override
  public AuthenticationHomeViewModel get() {
    return new AuthenticationHomeViewModel(usageRepositoryProvider.get(), accountEventsUseCasesProvider.get());
  }

  /**
   * Same as the constructor, exposed as a static method.
   */
  public static AuthenticationHomeViewModel_Factory create(
      Provider<UsageRepository> usageRepositoryProvider,
      Provider<AccountEventsUseCases> accountEventsUseCasesProvider) {
    return new AuthenticationHomeViewModel_Factory(usageRepositoryProvider, accountEventsUseCasesProvider);
  }
}
