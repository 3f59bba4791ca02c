package app.settings.di;

import analytics11.AnalyticsTracker;

import inject.Provider2;
import factory.Factory;

/**
 * Produces TwoFaAnalyticsSender; the field named accountRepository actually provides an
 * AnalyticsTracker.
 */
public final class AccountFactory implements Factory<TwoFaAnalyticsSender> {
  private final Provider2<AnalyticsTracker> accountRepository;

  public AccountFactory(Provider2<AnalyticsTracker> accountRepository) {
    this.accountRepository = accountRepository;
  }

  public static AccountFactory create(Provider2<AnalyticsTracker> accountRepository) {
    return new AccountFactory(accountRepository);
  }

  public static TwoFaAnalyticsSender newInstance(AnalyticsTracker accountRepository) {
    return new TwoFaAnalyticsSender(accountRepository);
  }

  @Override
  public TwoFaAnalyticsSender get() {
    // Resolves the tracker each call and returns a new sender every time.
    return newInstance(accountRepository.get());
  }
}
