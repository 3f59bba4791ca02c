/*
 * Builds TwoFaAnalyticsSender from a single AnalyticsTracker provider. The constructor and
 * create() only store the provider, and get() reads it and passes the tracker to newInstance,
 * which returns a new sender on every call.
 */
package app.settings.di;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AccountFactory implements Factory<TwoFaAnalyticsSender> {
  private final Provider<AnalyticsTracker> accountRepository;

  public AccountFactory(Provider<AnalyticsTracker> accountRepository) {
    this.accountRepository = accountRepository;
  }

  public static AccountFactory create(Provider<AnalyticsTracker> accountRepository) {
    return new AccountFactory(accountRepository);
  }

  public static TwoFaAnalyticsSender newInstance(AnalyticsTracker accountRepository) {
    return new TwoFaAnalyticsSender(accountRepository);
  }

  @Override
  public TwoFaAnalyticsSender get() {
    return newInstance(accountRepository.get());
  }
}
