package voucher5;

import app.service.di.VoucherFlags;
import app.voucher.condition.VoucherRepository;
import y63.a_2;
import z53.e_2;

/**
 * Builds an ActiveVoucherCounter from the repository and the flags. Both are fetched again on
 * every get() call.
 */
public final class ActiveVoucherCounterFactory implements e_2<ActiveVoucherCounter> {
  private final a_2<VoucherRepository> firstProvider;

  private final a_2<VoucherFlags> secondProvider;

  public ActiveVoucherCounterFactory(a_2<VoucherRepository> firstProvider,
      a_2<VoucherFlags> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ActiveVoucherCounterFactory create(a_2<VoucherRepository> firstProvider,
      a_2<VoucherFlags> secondProvider) {
    return new ActiveVoucherCounterFactory(firstProvider, secondProvider);
  }

  /**
   * The parameter order must match the ActiveVoucherCounter constructor: repository first, flags
   * second.
   */
  public static ActiveVoucherCounter newInstance(VoucherRepository voucherRepository,
      VoucherFlags featureFlagService) {
    return new ActiveVoucherCounter(voucherRepository, featureFlagService);
  }

  @Override
  public ActiveVoucherCounter get() {
    // The repository is fetched before the flags, because arguments are evaluated left to right.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
