package account.factory;

import app.evvedex.factories.WalletCheckoutRepository;
import payment.config.PaymentConfig;
import y63.a_2;
import z53.e_2;

/**
 * Field names do not describe their types; the wallet checkout repository and payment config are
 * what get injected.
 */
public final class AccountFactory implements e_2<MoneyRequestQrCodeResolver> {
  private final a_2<WalletCheckoutRepository> userRepository;
  private final a_2<PaymentConfig> accountTracker;

  public AccountFactory(a_2<WalletCheckoutRepository> userRepository,
      a_2<PaymentConfig> accountTracker) {
    this.userRepository = userRepository;
    this.accountTracker = accountTracker;
  }

  public static AccountFactory create(a_2<WalletCheckoutRepository> userRepository,
      a_2<PaymentConfig> accountTracker) {
    return new AccountFactory(userRepository, accountTracker);
  }

  /**
   * The repository comes first and the config second, matching MoneyRequestQrCodeResolver's
   * constructor.
   */
  public static MoneyRequestQrCodeResolver newInstance(WalletCheckoutRepository userRepository,
      PaymentConfig accountTracker) {
    return new MoneyRequestQrCodeResolver(userRepository, accountTracker);
  }

  @Override
  public MoneyRequestQrCodeResolver get() {
    return newInstance(userRepository.get(), accountTracker.get());
  }
}
