package voucher5;

import app.service.di.VoucherFlags;
import app.voucher.condition.VoucherRepository;
import y63.a_2;
import z53.e_2;

/**
 * Builds a VoucherListSynchronizer from the repository and the flags. Both are fetched anew on
 * every get() call.
 */
public final class VoucherListSynchronizerFactory implements e_2<VoucherListSynchronizer> {
  private final a_2<VoucherRepository> firstProvider;

  private final a_2<VoucherFlags> secondProvider;

  public VoucherListSynchronizerFactory(a_2<VoucherRepository> firstProvider,
      a_2<VoucherFlags> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static VoucherListSynchronizerFactory create(a_2<VoucherRepository> firstProvider,
      a_2<VoucherFlags> secondProvider) {
    return new VoucherListSynchronizerFactory(firstProvider, secondProvider);
  }

  /**
   * The parameter order must match the constructor: repository first, flags second.
   */
  public static VoucherListSynchronizer newInstance(VoucherRepository voucherRepository,
      VoucherFlags featureFlagService) {
    return new VoucherListSynchronizer(voucherRepository, featureFlagService);
  }

  @Override
  public VoucherListSynchronizer get() {
    // The repository is fetched before the flags, because arguments are evaluated left to right.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
