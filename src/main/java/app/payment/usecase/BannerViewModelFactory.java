/*
 * Dagger factory that turns a PaymentRepository provider into a new WalletAccountsUseCaseImpl on
 * each get(), asking the provider again on every call.
 */
package app.payment.usecase;

import app.mellara.di.PaymentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BannerViewModelFactory implements Factory<WalletAccountsUseCaseImpl> {
  private final Provider<PaymentRepository> coreProvider;

  public BannerViewModelFactory(Provider<PaymentRepository> coreProvider) {
    this.coreProvider = coreProvider;
  }

  @Override
  public WalletAccountsUseCaseImpl get() {
    return newInstance(coreProvider.get());
  }

  public static BannerViewModelFactory create(Provider<PaymentRepository> coreProvider) {
    return new BannerViewModelFactory(coreProvider);
  }

  /**
   * Direct constructor call with no provider, for code that already has the repository.
   */
  public static WalletAccountsUseCaseImpl newInstance(PaymentRepository core) {
    return new WalletAccountsUseCaseImpl(core);
  }
}
