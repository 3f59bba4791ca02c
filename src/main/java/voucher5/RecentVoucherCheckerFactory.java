/*
 * Supplies RecentVoucherChecker objects built around a VoucherRepository; get() resolves the
 * repository provider and passes the result to newInstance, so each call yields a new checker.
 */
package voucher5;

import app.voucher.condition.VoucherRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RecentVoucherCheckerFactory implements Factory<RecentVoucherChecker> {
  private final Provider<VoucherRepository> provider;

  public RecentVoucherCheckerFactory(Provider<VoucherRepository> provider) {
    this.provider = provider;
  }

  public static RecentVoucherCheckerFactory create(Provider<VoucherRepository> provider) {
    return new RecentVoucherCheckerFactory(provider);
  }

  /**
   * Builds the checker from a repository the caller already holds, skipping the provider.
   */
  public static RecentVoucherChecker newInstance(VoucherRepository voucherRepository) {
    return new RecentVoucherChecker(voucherRepository);
  }

  @Override
  public RecentVoucherChecker get() {
    return newInstance(provider.get());
  }
}
