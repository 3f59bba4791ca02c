package voucher5;

import app.voucher.condition.VoucherRepository;
import y63.a_2;
import z53.e_2;

/**
 * Creates a RecentVoucherChecker from the VoucherRepository that the held object returns on each
 * get() call.
 */
public final class RecentVoucherCheckerFactory implements e_2<RecentVoucherChecker> {
  private final a_2<VoucherRepository> provider;

  public RecentVoucherCheckerFactory(a_2<VoucherRepository> provider) {
    this.provider = provider;
  }

  public static RecentVoucherCheckerFactory create(a_2<VoucherRepository> provider) {
    return new RecentVoucherCheckerFactory(provider);
  }

  /**
   * Static construction path that bypasses the held object.
   */
  public static RecentVoucherChecker newInstance(VoucherRepository voucherRepository) {
    return new RecentVoucherChecker(voucherRepository);
  }

  @Override
  public RecentVoucherChecker get() {
    // Each call builds a new checker. No instance is reused.
    return newInstance(provider.get());
  }
}
