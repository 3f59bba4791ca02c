/*
 * Builds a MoneyRequestQrCodeResolver from a WalletCheckoutRepository and a PaymentConfig, both
 * taken from their Providers only when get() runs.
 */
package account.factory;

import app.evvedex.factories.WalletCheckoutRepository;
import payment.config.PaymentConfig;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AccountFactory implements Factory<MoneyRequestQrCodeResolver> {
  private final Provider<WalletCheckoutRepository> userRepository;
  private final Provider<PaymentConfig> accountTracker;

  public AccountFactory(Provider<WalletCheckoutRepository> userRepository,
      Provider<PaymentConfig> accountTracker) {
    this.userRepository = userRepository;
    this.accountTracker = accountTracker;
  }

  public static AccountFactory create(Provider<WalletCheckoutRepository> userRepository,
      Provider<PaymentConfig> accountTracker) {
    return new AccountFactory(userRepository, accountTracker);
  }

  /**
   * Lets callers that already hold both dependencies build the resolver without going through
   * Providers.
   */
  public static MoneyRequestQrCodeResolver newInstance(WalletCheckoutRepository userRepository,
      PaymentConfig accountTracker) {
    return new MoneyRequestQrCodeResolver(userRepository, accountTracker);
  }

  @Override
  public MoneyRequestQrCodeResolver get() {
    // Asks both providers again on every call and returns a new resolver, because nothing is
    // cached in this factory.
    return newInstance(userRepository.get(), accountTracker.get());
  }
}
