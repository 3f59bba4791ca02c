/*
 * Builds AppAuthenticationBusiness objects on demand from three providers: an account repository,
 * a session repository and a validation service. The static create method, or the constructor,
 * stores the providers. Each get call then pulls one value from every provider and passes them to
 * the constructor in that fixed order.
 */
package br.com.miretec.authentication.business;

import br.com.miretec.core.session.repository.SessionRepository;
import br.com.miretec.login.business.AccountRepository;
import br.com.miretec.toolkit.validation.ValidationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppAuthenticationBusiness_Factory implements Factory<AppAuthenticationBusiness> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ValidationService> validationServiceProvider;

  public AppAuthenticationBusiness_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ValidationService> validationServiceProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.validationServiceProvider = validationServiceProvider;
  }

  /**
   * Calls get on each provider every time it runs. Whether callers share one object or receive new
   * ones therefore depends on how each provider is bound, not on this class.
   */
  @Override
  public AppAuthenticationBusiness get() {
    return new AppAuthenticationBusiness(
        accountRepositoryProvider.get(), sessionRepositoryProvider.get(), validationServiceProvider.get());
  }

  public static AppAuthenticationBusiness_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ValidationService> validationServiceProvider) {
    return new AppAuthenticationBusiness_Factory(accountRepositoryProvider, sessionRepositoryProvider, validationServiceProvider);
  }
}
