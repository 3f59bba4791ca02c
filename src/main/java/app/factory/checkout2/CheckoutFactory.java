/*
 * Builds UserAccountGateway objects around a single AccountRepository, supplied either as a
 * provider through create or directly through newInstance.
 */
package app.factory.checkout2;

import app.userdata3.AccountRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckoutFactory implements Factory<UserAccountGateway> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public CheckoutFactory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static CheckoutFactory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new CheckoutFactory(accountRepositoryProvider);
  }

  public static UserAccountGateway newInstance(AccountRepository accountRepository) {
    return new UserAccountGateway(accountRepository);
  }

  @Override
  public UserAccountGateway get() {
    // Resolves the repository on each call and wraps it in a new gateway, so repeated calls never
    // return the same gateway object.
    return newInstance(accountRepositoryProvider.get());
  }
}
